/*
 * Gives nested config messages a generic protobuf codec that keeps every field as a raw unknown
 * field. Adapter.decode walks the tags and records each field's raw value on a builder from the
 * supplier. encode writes the recorded bytes straight back, and encodedSize reports their length.
 * equals and hashCode use only those bytes, so two messages are equal when their class and encoded
 * fields match.
 */
package com.sigmob.sdk.base.models.ssp.pb;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import okio.ByteString;

import java.io.IOException;
import java.util.function.Supplier;

/**
 * Base of the nested config messages whose fields this SDK does not read. Every field is kept as
 * an unknown field, so a decode then encode gives the same bytes.
 */
abstract class UnknownFieldsMessage<M extends UnknownFieldsMessage<M, B>, B extends Message.Builder<M, B>>
        extends AndroidMessage<M, B> {

    UnknownFieldsMessage(ProtoAdapter<M> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Compares exact classes, so two different subclasses holding the same bytes are not
        // equal.
        return other == this || (other != null && other.getClass() == getClass()
                && unknownFields().equals(((UnknownFieldsMessage<?, ?>) other).unknownFields()));
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    static final class Adapter<M extends UnknownFieldsMessage<M, B>, B extends Message.Builder<M, B>>
            extends ProtoAdapter<M> {
        private final Supplier<B> builders;

        Adapter(Class<M> type, Supplier<B> builders) {
            super(FieldEncoding.LENGTH_DELIMITED, type);
            this.builders = builders;
        }

        @Override
        public int encodedSize(M value) {
            // When the message is nested, the length prefix is taken from here, so it must equal
            // the number of bytes encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, M value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public M decode(ProtoReader reader) throws IOException {
            B builder = builders.get();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. Each field's encoding is peeked first
            // so that its raw adapter reads a varint, fixed or length-delimited value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
