/*
 * Holds a logistics query result as a two-level tree: the outer object wraps one result, which
 * wraps a list of status-and-time entries. Each getter returns the stored reference or null, and
 * no level sorts or checks its entries.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsMessageInfo {

    /**物流结果*/
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Reaching an entry takes getResult(), then getList(), then an index, and each step can yield
     * null or an empty list.
     */
    public static class ResultBean {

        /**物流节点，最新在前*/
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**物流状态*/
            private String status;
            /**时间*/
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
