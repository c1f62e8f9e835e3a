// Stand-in for the Baidu map SDK's MapPoi (com.baidu.mapapi.map), written from its callers: a type only,
// since the stand-in map shows no points of interest.
package com.baidu.mapapi.map;

public class MapPoi {
}
