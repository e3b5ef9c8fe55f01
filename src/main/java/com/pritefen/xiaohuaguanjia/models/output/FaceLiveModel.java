/*
 * Holds a face-check response as plain fields, with one nested static bean class per JSON object,
 * so a JSON parser such as Gson can fill it by matching field names to keys. The top level ties
 * together a request id, elapsed time, an error message, two confidence results each paired with a
 * threshold set, ID-photo exception flags, genuineness scores with their thresholds, and the list
 * of detected faces. Fields use the snake_case key names directly. Only keys that are not legal
 * Java identifiers, or that are renamed, carry @SerializedName. No method compares a score against
 * a threshold; callers read the values through the getters and decide.
 */
package com.pritefen.xiaohuaguanjia.models.output;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 活体检测Json实体类
 */

public class FaceLiveModel {

    /**
     * Any key missing from the JSON leaves its field at the Java default: null for strings, beans
     * and the faces list, and 0 or 0.0 for numbers. A missing score therefore reads the same as a
     * zero score.
     */
    private String request_id;
    /**
     * result_faceid and result_ref1 share one shape, a confidence plus a threshold set, but use
     * separate classes, so a change to one does not reach the other.
     */
    private ResultFaceidBean result_faceid;
    private ResultRef1Bean result_ref1;
    private IdExceptionsBean id_exceptions;
    private FaceGenuinenessBean face_genuineness;
    private int time_used;
    private String error_message;
    /**
     * Holds one FacesBean per detected face. An empty JSON array gives an empty list, while an
     * absent key gives null.
     */
    private List<FacesBean> faces;

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResult_faceid(ResultFaceidBean result_faceid) {
        this.result_faceid = result_faceid;
    }

    public void setResult_ref1(ResultRef1Bean result_ref1) {
        this.result_ref1 = result_ref1;
    }

    public void setId_exceptions(IdExceptionsBean id_exceptions) {
        this.id_exceptions = id_exceptions;
    }

    public void setFace_genuineness(FaceGenuinenessBean face_genuineness) {
        this.face_genuineness = face_genuineness;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setFaces(List<FacesBean> faces) {
        this.faces = faces;
    }

    public String getRequest_id() {
        return request_id;
    }

    public ResultFaceidBean getResult_faceid() {
        return result_faceid;
    }

    public ResultRef1Bean getResult_ref1() {
        return result_ref1;
    }

    public IdExceptionsBean getId_exceptions() {
        return id_exceptions;
    }

    public FaceGenuinenessBean getFace_genuineness() {
        return face_genuineness;
    }

    public int getTime_used() {
        return time_used;
    }

    public List<FacesBean> getFaces() {
        return faces;
    }

    public String getError_message() {
        return error_message;
    }

    /**
     * Pairs a confidence score with the thresholds it can be checked against; both are taken
     * straight from the response.
     */
    public static class ResultFaceidBean {

        private double confidence;
        private ThresholdsBean thresholds;

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setThresholds(ThresholdsBean thresholds) {
            this.thresholds = thresholds;
        }

        public double getConfidence() {
            return confidence;
        }

        public ThresholdsBean getThresholds() {
            return thresholds;
        }

        public static class ThresholdsBean {
            @SerializedName(value = "1e-3")
            private double le3;
            @SerializedName(value = "1e-4")
            private double le4;
            @SerializedName(value = "1e-5")
            private double le5;
            @SerializedName(value = "1e-6")
            private double le6;

            public void setLe3(double le3) {
                this.le3 = le3;
            }

            public void setLe4(double le4) {
                this.le4 = le4;
            }

            public void setLe5(double le5) {
                this.le5 = le5;
            }

            public void setLe6(double le6) {
                this.le6 = le6;
            }

            public double getLe3() {
                return le3;
            }

            public double getLe4() {
                return le4;
            }

            public double getLe5() {
                return le5;
            }

            public double getLe6() {
                return le6;
            }
        }
    }

    /**
     * Same layout as ResultFaceidBean, but kept as its own type with its own threshold class.
     */
    public static class ResultRef1Bean {

        private double confidence;
        private ThresholdsBeanX thresholds;

        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }

        public void setThresholds(ThresholdsBeanX thresholds) {
            this.thresholds = thresholds;
        }

        public double getConfidence() {
            return confidence;
        }

        public ThresholdsBeanX getThresholds() {
            return thresholds;
        }

        /**
         * Duplicates ThresholdsBean key for key, so a key added on one side must also be added
         * here to keep the two in step.
         */
        public static class ThresholdsBeanX {
            @SerializedName(value = "1e-3")
            private double le3;
            @SerializedName(value = "1e-4")
            private double le4;
            @SerializedName(value = "1e-5")
            private double le5;
            @SerializedName(value = "1e-6")
            private double le6;

            public void setLe3(double le3) {
                this.le3 = le3;
            }

            public void setLe4(double le4) {
                this.le4 = le4;
            }

            public void setLe5(double le5) {
                this.le5 = le5;
            }

            public void setLe6(double le6) {
                this.le6 = le6;
            }

            public double getLe3() {
                return le3;
            }

            public double getLe4() {
                return le4;
            }

            public double getLe5() {
                return le5;
            }

            public double getLe6() {
                return le6;
            }
        }
    }

    /**
     * Holds two integer flags exactly as the response gives them. Nothing here maps them to
     * booleans, so callers compare the raw ints.
     */
    public static class IdExceptionsBean {

        private int id_attacked;
        private int id_photo_monochrome;

        public void setId_attacked(int id_attacked) {
            this.id_attacked = id_attacked;
        }

        public void setId_photo_monochrome(int id_photo_monochrome) {
            this.id_photo_monochrome = id_photo_monochrome;
        }

        public int getId_attacked() {
            return id_attacked;
        }

        public int getId_photo_monochrome() {
            return id_photo_monochrome;
        }
    }

    /**
     * Three scores each come with their own threshold field (synthetic face, mask and screen
     * replay), which callers read as pairs. face_replaced has no matching threshold in this class.
     */
    public static class FaceGenuinenessBean {

        private double synthetic_face_confidence;
        private double synthetic_face_threshold;
        private double mask_confidence;
        private double mask_threshold;
        private double screen_replay_confidence;
        private double screen_replay_threshold;
        private double face_replaced;

        public void setSynthetic_face_confidence(double synthetic_face_confidence) {
            this.synthetic_face_confidence = synthetic_face_confidence;
        }

        public void setSynthetic_face_threshold(double synthetic_face_threshold) {
            this.synthetic_face_threshold = synthetic_face_threshold;
        }

        public void setMask_confidence(double mask_confidence) {
            this.mask_confidence = mask_confidence;
        }

        public void setMask_threshold(double mask_threshold) {
            this.mask_threshold = mask_threshold;
        }

        public void setScreen_replay_confidence(double screen_replay_confidence) {
            this.screen_replay_confidence = screen_replay_confidence;
        }

        public void setScreen_replay_threshold(double screen_replay_threshold) {
            this.screen_replay_threshold = screen_replay_threshold;
        }

        public void setFace_replaced(double face_replaced) {
            this.face_replaced = face_replaced;
        }

        public double getSynthetic_face_confidence() {
            return synthetic_face_confidence;
        }

        public double getSynthetic_face_threshold() {
            return synthetic_face_threshold;
        }

        public double getMask_confidence() {
            return mask_confidence;
        }

        public double getMask_threshold() {
            return mask_threshold;
        }

        public double getScreen_replay_confidence() {
            return screen_replay_confidence;
        }

        public double getScreen_replay_threshold() {
            return screen_replay_threshold;
        }

        public double getFace_replaced() {
            return face_replaced;
        }
    }

    /**
     * Only quality_threshold is renamed, to the camelCase field qualityThreshold; the other three
     * fields match their keys by name.
     */
    public static class FacesBean {

        private int orientation;
        /**
         * Compared with qualityThreshold by the caller, if at all; neither value is checked in
         * this class.
         */
        private double quality;
        @SerializedName(value = "quality_threshold")
        private double qualityThreshold;
        private RectBean rect;

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public void setQuality(double quality) {
            this.quality = quality;
        }

        public void setQualityThreshold(double qualityThreshold) {
            this.qualityThreshold = qualityThreshold;
        }

        public void setRect(RectBean rect) {
            this.rect = rect;
        }

        public double getQuality() {
            return quality;
        }

        public double getQualityThreshold() {
            return qualityThreshold;
        }

        public RectBean getRect() {
            return rect;
        }

        public int getOrientation() {
            return orientation;
        }

        /**
         * Describes the face box by its top-left corner and its size rather than by two corners.
         * The right edge is left + width and the bottom is top + height; for example, left 40.0
         * and width 120.0 give a right edge of 160.0.
         */
        public static class RectBean {

            private double left;
            private double top;
            private double width;
            private double height;

            public void setLeft(double left) {
                this.left = left;
            }

            public void setTop(double top) {
                this.top = top;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public double getLeft() {
                return left;
            }

            public double getTop() {
                return top;
            }

            public double getWidth() {
                return width;
            }

            public double getHeight() {
                return height;
            }
        }
    }

    /**
     * Builds a debugging string from the top-level fields. The nested beans define no toString, so
     * they print as class name and hash code, and the faces list prints through its own toString.
     */
    @Override
    public String toString() {
        return "FaceLiveModel{" +
                "request_id='" + request_id + '\'' +
                ", result_faceid=" + result_faceid +
                ", result_ref1=" + result_ref1 +
                ", id_exceptions=" + id_exceptions +
                ", face_genuineness=" + face_genuineness +
                ", time_used=" + time_used +
                ", faces=" + faces +
                '}';
    }
}
