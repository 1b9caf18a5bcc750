/*
 * Holds one block of encrypted watch records for upload: a sequence range in seq_start, seq_end
 * and seq_length, a type, a block id, and the records as a list of strings. All fields are boxed
 * and start null, and plain getters and setters move them with no check.
 */
package com.pelmenex.data_link.encryption;

import java.util.List;

/**
 * One block of encrypted watch data sent to the server.
 */
public class EncryptionRequest {
    /**
     * Nothing here derives seq_length from the other two bounds or checks that the three agree.
     */
    private Integer seq_start;
    private Integer seq_end;
    private Integer seq_length;
    private Integer type;
    private String block_id;
    private List<String> protobuf;

    public Integer getSeq_start() {
        return seq_start;
    }

    public void setSeq_start(Integer seq_start) {
        this.seq_start = seq_start;
    }

    public Integer getSeq_end() {
        return seq_end;
    }

    public void setSeq_end(Integer seq_end) {
        this.seq_end = seq_end;
    }

    public Integer getSeq_length() {
        return seq_length;
    }

    public void setSeq_length(Integer seq_length) {
        this.seq_length = seq_length;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public List<String> getProtobuf() {
        return protobuf;
    }

    public void setProtobuf(List<String> protobuf) {
        this.protobuf = protobuf;
    }
}
