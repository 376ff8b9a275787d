// Stands in for Baidu map's LogoPosition (com.baidu.mapapi.map, not served): the corner of the
// map's logo (the spelling is the SDK's).
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom, logoPostionleftTop
}
