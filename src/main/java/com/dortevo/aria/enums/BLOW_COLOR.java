/*
 * Five blow colour categories, UNKNOWN plus GREY, GREEN, YELLOW and RED, carrying no extra data.
 */
package com.dortevo.aria.enums;

public enum BLOW_COLOR {
    UNKNOWN, GREY, GREEN, YELLOW, RED
}
