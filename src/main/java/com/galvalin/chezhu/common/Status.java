/*
 * The three states a Resource reports; loading() pairs LOADING with null data.
 */
package com.galvalin.chezhu.common;

/**
 * 请求状态
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
