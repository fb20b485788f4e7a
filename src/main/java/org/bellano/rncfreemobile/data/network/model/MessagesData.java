package org.bellano.rncfreemobile.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One device's message thread: sent with the new message in MESSAGES, answered with the whole
 * thread. Status 20 asks for the deletion of the user's data.
 */
public class MessagesData {

    @SerializedName("DEVICE")
    @Expose
    private String device;
    @SerializedName("DEVICE_ID")
    @Expose
    private String deviceId;
    @SerializedName("PSEUDO")
    @Expose
    private String pseudo;
    @SerializedName("STATUS")
    @Expose
    private int status;
    @SerializedName("MESSAGES")
    @Expose
    private List<MessagesDetailResponse> messages = new ArrayList<>();
    /**
     * Moderator messages this device has not read yet.
     */
    @SerializedName("COUNT_NEW")
    @Expose
    private int countNew;

    public MessagesData() {
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPseudo(String pseudo) {
        this.pseudo = pseudo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MessagesDetailResponse> getMessages() {
        return messages;
    }

    public int getCountNew() {
        return countNew;
    }

    /**
     * One message. An empty moderateur marks the user's own message; DATE is yyyy-MM-dd'T'HH:mm:ss.
     */
    public static class MessagesDetailResponse {

        @SerializedName("VERSION")
        @Expose
        private String version;
        @SerializedName("TEXT")
        @Expose
        private String text;
        @SerializedName("DATE")
        @Expose
        private String date;
        @SerializedName("MODERATEUR")
        @Expose
        private String moderateur = "";
        @SerializedName("STATUS")
        @Expose
        private int status;

        public MessagesDetailResponse() {
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public String getDate() {
            return date;
        }

        public String getModerateur() {
            return moderateur;
        }

        public int getStatus() {
            return status;
        }
    }
}
