/*
 * A plain data holder for a name, an id and a map of extra parameters, built either directly
 * through its public fields or through the nested fluent Builder, whose build() copies the three
 * fields into a new bean.
 */
package com.peldevo.base_common.bean;

import java.util.Map;

public class EasyDataBean {

    public  String name;
    public  String id;
    public Map<String,Object> params;

    public EasyDataBean(){}

    public EasyDataBean(Builder builder){
        name=builder.name;
        id=builder.id;
        params=builder.params;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Builder{
        private  String name;
        private  String id;
        private  Map<String,Object> params;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Builder setParams(Map<String,Object> params) {
            this.params = params;
            return this;
        }
        public EasyDataBean  build(){
            return  new EasyDataBean(this);
        }
    }

}
