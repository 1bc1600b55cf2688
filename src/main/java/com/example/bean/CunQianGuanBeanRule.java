/*
 * Holds one instruction string, exposed only through a getter and null until filled.
 */
package com.example.bean;

public class CunQianGuanBeanRule {
    private String instruction;

    public String getInstruction() {
        return this.instruction;
    }
}
