package com.moxie.client.manager;

/**
 * Stand-in for the Moxie SDK's task result (the SDK is not served): code 1 is a task whose data
 * was collected, 2 one still running, 0 and below failures.
 */
public class MoxieCallBackData {

    private final int code;
    private final String taskType;
    private final String taskId;
    private final boolean loginDone;
    private final String message;

    public MoxieCallBackData(int code, String taskType, String taskId, boolean loginDone, String message) {
        this.code = code;
        this.taskType = taskType;
        this.taskId = taskId;
        this.loginDone = loginDone;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isLoginDone() {
        return loginDone;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MoxieCallBackData{code=" + code + ", taskType=" + taskType + ", taskId=" + taskId + ", message=" + message + "}";
    }
}
