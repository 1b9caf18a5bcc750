/*
 * Public fields only, so callers read and write them directly; uid is text here, unlike the long
 * uid of the other beans.
 */
package com.pelmenex.data_link.pulsewave;

/**
 * A pulse wave session as the server keeps it.
 */
public class PulseWaveSession {
    public String uid;
    public long timeCreated;
    public int pulse;
    public String listIntervals;
    public String meridians;
    public long duration;
    public int type;
    public String source;
    public int length;
    /**
     * The twelve merid_ values and the three indices after them are doubles, 0.0 when never set.
     */
    public double merid_lung;
    public double merid_large_intensine;
    public double merid_stomach;
    public double merid_splean_pancreas;
    public double merid_heart;
    public double merid_small_intensine;
    public double merid_bladder;
    public double merid_kidneys;
    public double merid_pericardium;
    public double merid_three_heaters;
    public double merid_gallbladder;
    public double merid_liver;
    public double energy_bio;
    public double balance_of_anabolic_catabolic;
    public double stress_index;
}
