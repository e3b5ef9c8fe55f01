/*
 * Serializable holder for a name, an id card number and a card image string, each with its own
 * getter and setter.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import java.io.Serializable;

public class FaceIDModel implements Serializable {

    private String name;
    private String id_card_number;
    private String cardImg;

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public void setId_card_number(String id_card_number) {
        this.id_card_number = id_card_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getCardImg() {
        return cardImg;
    }

    /**
     * Leaves all three fields null so that setters can fill them.
     */
    public FaceIDModel() {
    }

    /**
     * Sets only cardImg, so name and id_card_number stay null until they are set.
     */
    public FaceIDModel(String cardImg) {
        this.cardImg = cardImg;
    }
}
