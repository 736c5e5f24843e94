/*
 * One callback that a tab calls on its host after the tab's content changes.
 */
package com.pellario.norm.utils;

/**
 * The host of a tab asks nothing but to be told when a tab's content changed.
 */
public interface Refreshable {
    void refresh();
}
