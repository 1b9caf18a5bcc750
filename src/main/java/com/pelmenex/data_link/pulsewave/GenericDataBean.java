/*
 * Pairs a status code with a list of any element type; because of type erasure, code that fills
 * data reflectively must be given the full parameterized type.
 */
package com.pelmenex.data_link.pulsewave;

import java.util.List;

/**
 * A server answer that carries a list.
 */
public class GenericDataBean<T> {
    private int retCode;
    private List<T> data;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
