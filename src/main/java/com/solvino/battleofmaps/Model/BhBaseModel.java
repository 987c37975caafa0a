package com.solvino.battleofmaps.Model;

/**
 * One builder hall base; its documents have the same fields as the town hall bases.
 */
public class BhBaseModel extends ThBaseModel {

    public BhBaseModel() {}
}
