package com.pelmenex.sport_module.ui.ecg;

import com.pelmenex.data_link.ecg.arrhytmia.EKGAnalysisResult;

/**
 * Keeps the latest AI analysis of an ECG recording for the result screens.
 */
public class EcgDataHolder {

    private static final EcgDataHolder instance = new EcgDataHolder();

    private volatile EKGAnalysisResult ekgAnalysisResult;

    private EcgDataHolder() {
    }

    public static EcgDataHolder getInstance() {
        return instance;
    }

    /** Null while no analysis has arrived. */
    public EKGAnalysisResult getEkgAnalysisResult() {
        return ekgAnalysisResult;
    }

    public void setEkgAnalysisResult(EKGAnalysisResult ekgAnalysisResult) {
        this.ekgAnalysisResult = ekgAnalysisResult;
    }
}
