/*
 * Holds three values, identification, urltype and openType, which the constructor sets together
 * and each of which can be changed later through its own setter.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class product {
    private String  identification;
    private String  urltype;
    private int    openType  ;
    public product(String identification,String urltype,int openType){
        this.identification=identification;
        this.urltype=urltype;
        this.openType=openType;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    /**
     * The accessors spell it UrlType while the field is named urltype.
     */
    public String getUrlType() {
        return urltype;
    }

    public void setUrlType(String urltype) {
        this.urltype = urltype;
    }

}
