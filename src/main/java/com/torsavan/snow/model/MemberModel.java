/*
 * Plain holder for a member row: each field maps to a column of MovieService's member table, and
 * the getters and setters only read and write them.
 */
package com.torsavan.snow.model;

/**
 * A team member and their late arrivals. id is 0 until the member is stored.
 */
public class MemberModel {
    /**
     * 0 marks a member not yet inserted; saveMemberRecord inserts on 0 and updates by id
     * otherwise.
     */
    private long id;
    private String name;
    private String position;
    private String remarks;
    // 迟到次数, kept as text
    private String lateNum;
    // 最近一次迟到的时间
    private String recordTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLateNum() {
        return lateNum;
    }

    public void setLateNum(String lateNum) {
        this.lateNum = lateNum;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
