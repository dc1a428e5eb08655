package com.teldarix.fctravel.moudle.examcard.model;

import java.io.Serializable;

/**
 * One document row of the sign-up screen: type 0 ID card, 1 driving licence, 2 residence permit,
 * 3 face photo; reviewStatus 0 to upload, 1 uploaded, 2 done, 3 upload again.
 */
public class AppointmentInfoBean implements Serializable {
    private int type;
    private String title;
    private int reviewStatus;

    public AppointmentInfoBean(int type, String title, int reviewStatus) {
        this.type = type;
        this.title = title;
        this.reviewStatus = reviewStatus;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

}
