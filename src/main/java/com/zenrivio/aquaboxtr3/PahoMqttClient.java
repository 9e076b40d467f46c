/*
 * Wraps MqttAndroidClient setup and use. getMqttClient builds a client with clean-session and
 * auto-reconnect options, starts connecting, and returns it. subscribe and publishMessage pass
 * through to whichever client they are given. The field holds only the most recently built client.
 */
package com.zenrivio.aquaboxtr3;

import android.content.Context;
import android.util.Log;

import info.mqtt.android.service.MqttAndroidClient;

import java.io.UnsupportedEncodingException;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class PahoMqttClient {

    public MqttAndroidClient mqttAndroidClient;

    //Kanala (broker) bağlanıp istemciyi döndürür
    public MqttAndroidClient getMqttClient(Context context, String brokerUrl, String clientId, String username, String password) {
        // Every call creates a new client and overwrites the field. Any earlier client is not
        // closed here.
        mqttAndroidClient = new MqttAndroidClient(context, brokerUrl, clientId);
        MqttConnectOptions options = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions between connections, so callers
        // must subscribe after connecting.
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setUserName(username);
        // password must be non-null, or toCharArray throws.
        options.setPassword(password.toCharArray());
        try {
            // connect only starts the connection and returns a token, so the client may not be
            // connected yet when it is returned.
            mqttAndroidClient.connect(options);
        } catch (MqttException e) {
            // A failure is only logged, and the unconnected client is still returned.
            Log.e("PahoMqttClient", "Kanala bağlanılamadı", e);
        }
        return mqttAndroidClient;
    }

    public void subscribe(MqttAndroidClient client, String topic, int qos) throws MqttException {
        client.subscribe(topic, qos);
    }

    public void publishMessage(MqttAndroidClient client, String msg, int qos, String topic) throws MqttException, UnsupportedEncodingException {
        // The text is encoded as UTF-8 bytes. The checked exception comes from getBytes(String)
        // and is passed on to the caller.
        MqttMessage message = new MqttMessage(msg.getBytes("UTF-8"));
        message.setQos(qos);
        // Not retained, so the broker does not replay this message to later subscribers.
        message.setRetained(false);
        client.publish(topic, message);
    }
}
