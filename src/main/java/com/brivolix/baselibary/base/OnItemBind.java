package com.brivolix.baselibary.base;

/**
 * Binds one row of a ZBaseAdapter; the item arrives untyped.
 */
public interface OnItemBind extends ZBaseAdapter.ItemConverter<Object> {
}
