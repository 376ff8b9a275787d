package com.hyphenate.easeim.common.enums;

/**
 * The state of a Resource.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
