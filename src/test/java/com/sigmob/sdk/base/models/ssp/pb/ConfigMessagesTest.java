/*
 * Tests the Wire message classes SdkConfig, RvConfig, RvEndpointsConfig and SplashConfig. The
 * first test builds a nested SdkConfig whose SplashConfig is decoded from raw bytes holding only a
 * string at tag 1. It encodes and decodes the config and expects an equal result with the same
 * splash bytes. It also checks that newBuilder().build() gives equal copies. The second decodes
 * bytes holding only tag 4 and checks that absent scalars equal the DEFAULT_ constants and absent
 * messages are null.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import static org.junit.Assert.*;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoWriter;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

/** The config messages survive encode and decode; absent scalars decode to their defaults. */
public class ConfigMessagesTest {

    @Test
    public void roundTripKeepsNestedAndUnknownFields() throws Exception {
        Buffer splashBytes = new Buffer();
        // Re-encoding the decoded SplashConfig must give exactly these bytes back.
        ProtoAdapter.STRING.encodeWithTag(new ProtoWriter(splashBytes), 1, "splash-only");
        ByteString splashRaw = splashBytes.readByteString();
        SplashConfig splash = SplashConfig.ADAPTER.decode(splashRaw);
        RvConfig rv = new RvConfig.RvConfigBuilder()
                .setEndpoints(new RvEndpointsConfig.RvEndpointsConfigBuilder().setAds("http://a/ads").setStrategy("http://a/strategy").build())
                .setCacheTop(7).setLoadTimeout(30).build();
        SdkConfig config = new SdkConfig.SdkConfigBuilder().setRv(rv).setSplash(splash).setIsGdprRegion(true).build();

        // Message equality covers the nested rv, endpoints and splash values as well.
        SdkConfig back = SdkConfig.ADAPTER.decode(SdkConfig.ADAPTER.encode(config));
        assertEquals(config, back);
        assertEquals("http://a/strategy", back.rv.endpoints.strategy);
        assertEquals(Integer.valueOf(7), back.rv.cacheTop);
        assertEquals(splashRaw, ByteString.of(SplashConfig.ADAPTER.encode(back.splash)));
        assertEquals(config, config.newBuilder().build());
        assertEquals(rv, rv.newBuilder().build());
        assertEquals(rv.endpoints, rv.endpoints.newBuilder().build());
        assertEquals(splash, splash.newBuilder().build());
    }

    @Test
    public void absentScalarsDecodeToDefaults() throws Exception {
        Buffer bytes = new Buffer();
        // Every other field is absent, so the scalars take the DEFAULT_ constants and the other
        // messages stay null.
        ProtoAdapter.BYTES.encodeWithTag(new ProtoWriter(bytes), 4, ByteString.EMPTY); // rv: an empty message
        SdkConfig config = SdkConfig.ADAPTER.decode(bytes.readByteArray());
        assertEquals(SdkConfig.DEFAULT_TRACKING_EXPIRATION_TIME, config.trackingExpirationTime);
        assertEquals(SdkConfig.DEFAULT_IS_GDPR_REGION, config.isGdprRegion);
        assertNotNull(config.rv);
        assertEquals(RvConfig.DEFAULT_CACHE_TOP, config.rv.cacheTop);
        assertEquals(RvConfig.DEFAULT_LOAD_TIMEOUT, config.rv.loadTimeout);
        assertNull(config.rv.endpoints);
        assertNull(config.splash);
    }
}
