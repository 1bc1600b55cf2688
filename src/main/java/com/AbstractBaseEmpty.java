/*
 * An abstract base class with no fields or methods of its own.
 */
package com;

public abstract class AbstractBaseEmpty {
}
