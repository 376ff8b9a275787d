// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the options handed to EMClient.init. Only the values are kept; the servers they name are never reached.
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean autoLogin = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;
    private boolean acceptInvitationAlways = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean deleteMessagesAsExitChatRoom = true;
    private boolean sortMessageByServerTime = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private boolean usingHttpsOnly = false;
    private String restServer;
    private String imServer;
    private int imPort;
    private boolean enableDNSConfig = true;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public boolean isAutoAcceptGroupInvitation() {
        return autoAcceptGroupInvitation;
    }

    public void setAutoAcceptGroupInvitation(boolean autoAcceptGroupInvitation) {
        this.autoAcceptGroupInvitation = autoAcceptGroupInvitation;
    }

    public boolean isDeleteMessagesAsExitGroup() {
        return deleteMessagesAsExitGroup;
    }

    public void setDeleteMessagesAsExitGroup(boolean delete) {
        this.deleteMessagesAsExitGroup = delete;
    }

    public boolean isDeleteMessagesAsExitChatRoom() {
        return deleteMessagesAsExitChatRoom;
    }

    public void setDeleteMessagesAsExitChatRoom(boolean delete) {
        this.deleteMessagesAsExitChatRoom = delete;
    }

    public boolean isSortMessageByServerTime() {
        return sortMessageByServerTime;
    }

    public void setSortMessageByServerTime(boolean sortByServerTime) {
        this.sortMessageByServerTime = sortByServerTime;
    }

    public boolean getAutoTransferMessageAttachments() {
        return autoTransferMessageAttachments;
    }

    public void setAutoTransferMessageAttachments(boolean transfer) {
        this.autoTransferMessageAttachments = transfer;
    }

    public boolean getAutodownloadThumbnail() {
        return autoDownloadThumbnail;
    }

    public void setAutoDownloadThumbnail(boolean autoDownload) {
        this.autoDownloadThumbnail = autoDownload;
    }

    public boolean getUsingHttpsOnly() {
        return usingHttpsOnly;
    }

    public void setUsingHttpsOnly(boolean httpsOnly) {
        this.usingHttpsOnly = httpsOnly;
    }

    public String getRestServer() {
        return restServer;
    }

    public void setRestServer(String restServer) {
        this.restServer = restServer;
    }

    public String getIMServer() {
        return imServer;
    }

    public void setIMServer(String imServer) {
        this.imServer = imServer;
    }

    public int getImPort() {
        return imPort;
    }

    public void setImPort(int imPort) {
        this.imPort = imPort;
    }

    public void enableDNSConfig(boolean enable) {
        this.enableDNSConfig = enable;
    }

    public boolean getEnableDNSConfig() {
        return enableDNSConfig;
    }
}
