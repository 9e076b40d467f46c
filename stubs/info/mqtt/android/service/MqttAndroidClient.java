/*
 * Stand-in for info.mqtt.android.service.MqttAndroidClient (the Android MQTT service client, not
 * served by any registry here): a small working replacement over paho's MqttAsyncClient with
 * MemoryPersistence, with only the members that PahoMqttClient and MainActivity call. As the real
 * service client does, it calls the MqttCallback on the main thread.
 */
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    private final MqttAsyncClient istemci;
    private final Handler anaIs = new Handler(Looper.getMainLooper());

    /**
     * In this stub the context is ignored. The real client uses it to bind to its Android MQTT
     * service.
     */
    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            istemci = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public IMqttToken connect(MqttConnectOptions options) throws MqttException {
        return istemci.connect(options);
    }

    public boolean isConnected() {
        return istemci.isConnected();
    }

    public IMqttToken subscribe(String topic, int qos) throws MqttException {
        return istemci.subscribe(topic, qos);
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
        return istemci.publish(topic, message);
    }

    public void setCallback(MqttCallback callback) {
        istemci.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                anaIs.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                anaIs.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                anaIs.post(() -> callback.deliveryComplete(token));
            }
        });
    }
}
