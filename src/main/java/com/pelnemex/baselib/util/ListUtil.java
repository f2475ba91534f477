package com.pelnemex.baselib.util;

import java.util.List;

public class ListUtil {
	/**
	 * 判断list是否为空，为空返回true
	 */
	public static boolean isEmpty(List<?> list) {
		// Null counts as empty, so callers can skip a separate null check.
		return list == null || list.isEmpty();
	}

}
