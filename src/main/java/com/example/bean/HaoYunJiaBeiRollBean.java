/*
 * Holds one roll result: a coin amount, three digit values as ints, and a special digit as text
 * with its int index. There are only getters; unset ints read as 0 and the string as null.
 */
package com.example.bean;

public class HaoYunJiaBeiRollBean {


    private int get_coin;
    private int hundreds_digit;
    private int ones_digit;
    /**
     * Text, unlike the int digit fields, and paired with special_digit_index, which is an int.
     */
    private String special_digit;
    private int special_digit_index;
    private int tens_digit;

    public int getGetCoin() {
        return get_coin;
    }

    public int getHundredsDigit() {
        return hundreds_digit;
    }

    public int getOnesDigit() {
        return ones_digit;
    }

    public String getSpecialDigit() {
        return special_digit;
    }

    public int getSpecialDigitIndex() {
        return special_digit_index;
    }

    public int getTensDigit() {
        return tens_digit;
    }

}
