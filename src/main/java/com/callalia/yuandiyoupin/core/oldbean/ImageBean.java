package com.callalia.yuandiyoupin.core.oldbean;

/**
 * One uploaded image: the URL or path returned by Pubout/uploadImage.
 */
public class ImageBean {

    private String img;

    public ImageBean(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
