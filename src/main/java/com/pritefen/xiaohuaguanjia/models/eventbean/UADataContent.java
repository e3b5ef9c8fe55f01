/*
 * Groups six parts of one record, namely app, user, device, events, experiment and network, as
 * separate object references with plain accessors. Each part is set on its own and stays null
 * until its setter runs, so code reading the record must null-check every part before use.
 */
package com.pritefen.xiaohuaguanjia.models.eventbean;

public class UADataContent {

    private UADataApp app;
    private UADataUser user;
    private UADataDevice device;
    /**
     * Holds a single UADataEvents object, not a list, so one content instance carries the data of
     * only one event.
     */
    private UADataEvents events;
    private UADataExperiment experiment;
    private UADataNetwork network;

    public UADataApp getApp() {
        return app;
    }

    public void setApp(UADataApp app) {
        this.app = app;
    }

    public UADataUser getUser() {
        return user;
    }

    public void setUser(UADataUser user) {
        this.user = user;
    }

    public UADataDevice getDevice() {
        return device;
    }

    public void setDevice(UADataDevice device) {
        this.device = device;
    }

    public UADataEvents getEvents() {
        return events;
    }

    public void setEvents(UADataEvents events) {
        this.events = events;
    }

    public UADataExperiment getExperiment() {
        return experiment;
    }

    public void setExperiment(UADataExperiment experiment) {
        this.experiment = experiment;
    }

    public UADataNetwork getNetwork() {
        return network;
    }

    public void setNetwork(UADataNetwork network) {
        this.network = network;
    }
}
