package com.altenix.xtshop.bean;

/**
 * 分享佣金：与会员列表同样的结构（money 为从该会员得到的佣金）
 */
public class CommissionInfo extends VipListInfo {
}
