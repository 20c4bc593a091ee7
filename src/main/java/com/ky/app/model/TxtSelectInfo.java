/*
 * Holds a text label and its selected state, built only through the nested Builder, whose setters
 * chain and whose build copies the values set so far.
 */
package com.ky.app.model;

public class TxtSelectInfo {
    public String name;
    public boolean isSelected;

    private TxtSelectInfo(Builder buidler){
        this.name = buidler.name;
        this.isSelected = buidler.isSelected;
    }
    public static final class Builder {
        private String name;
        private boolean isSelected;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        public Builder setSelected(boolean isSelected) {
            this.isSelected = isSelected;
            return this;
        }


        public TxtSelectInfo build() {
            return new TxtSelectInfo(this);
        }
    }
}
