// Stands in for Baidu map's CoordType (com.baidu.mapapi, not served): the coordinate system of the
// LatLng values the app passes.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
