/*
 * Stores one row per QR picture through LitePal: the owner uid, the slot number in sequence, a
 * name, and the path of the picture file.
 */
package com.pelmenex.data_link.qrcode;

import org.litepal.crud.DataSupport;

/**
 * A QR code picture sent to the watch, by its slot.
 */
public class TB_QRCode extends DataSupport {
    private long id;
    /**
     * uid and sequence are boxed, so a row can hold null in either; unboxing such a value throws
     * NullPointerException.
     */
    private Long uid;
    private Integer sequence;
    private String name;
    /**
     * Only the path is kept, not the picture bytes.
     */
    private String file_path;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
