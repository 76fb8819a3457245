package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.List;

/** 替身（stand-in）：平台的分页结果 SupQueryResult，只含本库用到的成员 */
public class SupQueryResult<T> {
    /** 本页的行 */
    private List<T> list;
    /** 总数 */
    private long total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
