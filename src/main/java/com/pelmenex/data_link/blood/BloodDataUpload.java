package com.pelmenex.data_link.blood;

import java.util.List;

/**
 * Blood pressure upload body.
 */
public class BloodDataUpload {
    public long uid;
    public List<BloodData> Data;
}
