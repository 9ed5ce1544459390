package com.welrefen.lucifer.mapper;

import com.welrefen.lucifer.domain.model.RakebackRecord;

/**
 * 返佣记录
 */
public interface RakebackRecordMapper extends BaseMapper<RakebackRecord> {
}
