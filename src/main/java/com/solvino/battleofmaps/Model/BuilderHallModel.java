package com.solvino.battleofmaps.Model;

/**
 * One builder hall category from the "builderhall" collection; its documents have the same fields
 * as the town halls.
 */
public class BuilderHallModel extends TownHallModel {

    public BuilderHallModel() {}
}
