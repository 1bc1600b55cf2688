/*
 * Declares an empty abstract base type with no fields or behaviour.
 */
package com.example.bean;

public abstract class BaseEvent {
}
