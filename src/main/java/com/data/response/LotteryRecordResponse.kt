package com.data.response

/**
 * 财富值获取记录
 */

class LotteryRecordResponse : ArrayList<LotteryRecordItem>()
