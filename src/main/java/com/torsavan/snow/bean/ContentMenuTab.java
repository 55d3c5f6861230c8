package com.torsavan.snow.bean;

/**
 * A tab of the record menu. MainIndexFragment declares a list of them but fills none.
 */
public class ContentMenuTab {
}
