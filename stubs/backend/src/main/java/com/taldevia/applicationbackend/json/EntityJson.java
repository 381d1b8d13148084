/*
 * Stand-in for the outside framework's JSON setup, shared by the server and the client. Entities are
 * written by their fields. A reference held through a @JoinColumn is written as the referenced
 * record's id, and an id that is read is turned back into a reference by the given resolver (the
 * server loads the record; the client makes a bare instance with that id). Property names are
 * matched ignoring case; dates are epoch milliseconds.
 */
package com.taldevia.applicationbackend.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBuilder;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import com.taldevia.applicationbackend.domain.BackendEntity;
import com.taldevia.applicationbackend.model.BackEndModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.persistence.JoinColumn;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
public class EntityJson {

	/** The server's mapper: a reference id is loaded through BackEndModel. */
	@Bean
	@Primary
	public ObjectMapper objectMapper() {
		return createMapper((aClass, anId) -> BackEndModel.getInstance().findEntity(aClass).getService()
				.findById(anId).orElse(null));
	}

	public static ObjectMapper createMapper(BiFunction<Class<?>, Integer, Object> aResolver) {
		SimpleModule aModule = new SimpleModule("entity-references");
		aModule.setSerializerModifier(new BeanSerializerModifier() {
			@Override
			public List<BeanPropertyWriter> changeProperties(SerializationConfig aConfig, BeanDescription aBean,
					List<BeanPropertyWriter> aWriters) {
				for (BeanPropertyWriter aWriter : aWriters) {
					if (aWriter.getMember().hasAnnotation(JoinColumn.class)) {
						aWriter.assignSerializer(ID_WRITER);
					}
				}
				return aWriters;
			}
		});
		aModule.setDeserializerModifier(new BeanDeserializerModifier() {
			@Override
			public BeanDeserializerBuilder updateBuilder(DeserializationConfig aConfig, BeanDescription aBean,
					BeanDeserializerBuilder aBuilder) {
				List<SettableBeanProperty> aProperties = new ArrayList<>();
				aBuilder.getProperties().forEachRemaining(aProperties::add);
				for (SettableBeanProperty aProperty : aProperties) {
					if (aProperty.getMember() != null && aProperty.getMember().hasAnnotation(JoinColumn.class)) {
						aBuilder.addOrReplaceProperty(aProperty.withValueDeserializer(
								new ReferenceReader(aProperty.getType().getRawClass(), aResolver)), true);
					}
				}
				return aBuilder;
			}
		});
		return new ObjectMapper().registerModule(aModule)
				.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
				.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS, true)
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
	}

	private static final JsonSerializer<Object> ID_WRITER = new JsonSerializer<Object>() {
		@Override
		public void serialize(Object aValue, JsonGenerator aGenerator, SerializerProvider aProvider)
				throws IOException {
			Integer anId = ((BackendEntity) aValue).getId();
			if (anId == null) {
				aGenerator.writeNull();
			} else {
				aGenerator.writeNumber(anId);
			}
		}
	};

	/** Reads an id, or an object holding an id, into a reference. */
	private static class ReferenceReader extends JsonDeserializer<Object> {
		private final Class<?> type;
		private final BiFunction<Class<?>, Integer, Object> resolver;

		ReferenceReader(Class<?> aType, BiFunction<Class<?>, Integer, Object> aResolver) {
			type = aType;
			resolver = aResolver;
		}

		@Override
		public Object deserialize(JsonParser aParser, DeserializationContext aContext) throws IOException {
			JsonNode aNode = aParser.readValueAsTree();
			if (aNode.isObject()) {
				aNode = aNode.get("id");
			}
			if (aNode == null || aNode.isNull() || aNode.asText().isEmpty()) {
				return null;
			}
			return resolver.apply(type, aNode.asInt());
		}
	}
}
