package com.data.response

import java.util.ArrayList

/**
 * 钻石记录数据
 */
class DiamondRecordResponse : ArrayList<DiamondRecordItem>()
