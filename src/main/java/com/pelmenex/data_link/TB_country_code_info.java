/*
 * A LitePal row caching the country prefix list: country holds the JSON text and countryId a
 * numeric key. The caller sets both before saving.
 */
package com.pelmenex.data_link;

import org.litepal.crud.DataSupport;

/**
 * The cached country prefix list (JSON of CountryPrefixInfo.DataBean).
 */
public class TB_country_code_info extends DataSupport {
    private long countryId;
    private String country;

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
