/*
 * Contract for an item view that takes separate left and right text values.
 */
package com.peldevo.base_common.inter;

public interface IBaseItemView {
    void setItemLeft(String left);
    void setItemRight(String right);
}
