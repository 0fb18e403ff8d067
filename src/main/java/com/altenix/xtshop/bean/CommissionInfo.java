package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 分享佣金
 */
public class CommissionInfo {

    /**一级会员*/
    private List<FanBean> fan;

    public List<FanBean> getFan() {
        return fan;
    }

    public void setFan(List<FanBean> fan) {
        this.fan = fan;
    }

    public static class FanBean {

        /**头像*/
        private String avatar;
        /**用户名*/
        private String username;
        /**手机号*/
        private String mobile;
        /**团队佣金收入*/
        private String team_money;
        /**佣金收入*/
        private String money;
        /**二级会员*/
        private List<TwoFanBean> two_fan;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTeam_money() {
            return team_money;
        }

        public void setTeam_money(String team_money) {
            this.team_money = team_money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<TwoFanBean> getTwo_fan() {
            return two_fan;
        }

        public void setTwo_fan(List<TwoFanBean> two_fan) {
            this.two_fan = two_fan;
        }

        public static class TwoFanBean {

            /**头像*/
            private String avatar;
            /**用户名*/
            private String username;
            /**手机号*/
            private String mobile;
            /**佣金收入*/
            private String money;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
