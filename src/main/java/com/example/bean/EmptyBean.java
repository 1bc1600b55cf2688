package com.example.bean;

/**
 * Payload of replies that carry no data.
 */
public class EmptyBean {
}
