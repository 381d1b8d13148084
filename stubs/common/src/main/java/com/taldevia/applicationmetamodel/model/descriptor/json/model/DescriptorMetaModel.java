/*
 * Stand-in for the outside framework's JSON metamodel descriptor. It reads the keys that the
 * project's exportModel writes: name, entities, relations; per entity model-properties,
 * display-properties (display-pattern, label, plural-label, list-type), database-properties,
 * right-properties and fields; per field order, type, the four property blocks and properties
 * (values with name and color, source); per relation order, source, destination and type. A
 * missing block reads as null.
 */
package com.taldevia.applicationmetamodel.model.descriptor.json.model;

import com.taldevia.applicationmetamodel.model.descriptor.entity.IDescriptorMetaModelEntity;
import com.taldevia.applicationmetamodel.model.descriptor.entity.ListType;
import com.taldevia.applicationmetamodel.model.descriptor.field.IDescriptorMetaModelField;
import com.taldevia.applicationmetamodel.model.descriptor.field.enums.IDescriptorMetaModelFieldEnumProperties;
import com.taldevia.applicationmetamodel.model.descriptor.field.enums.IDescriptorMetaModelFieldEnumValue;
import com.taldevia.applicationmetamodel.model.descriptor.model.IDescriptorMetaModel;
import com.taldevia.applicationmetamodel.model.descriptor.relation.IDescriptorMetaModelRelation;
import com.taldevia.applicationmetamodel.model.descriptor.relation.RelationType;
import com.taldevia.datatype.color.Color;

import java.util.function.Function;
import java.util.function.IntFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class DescriptorMetaModel implements IDescriptorMetaModel {

	private final JSONObject json;

	public DescriptorMetaModel(JSONObject aJSON) {
		json = aJSON;
	}

	@Override
	public String getName() {
		return json.optString("name", null);
	}

	@Override
	public IDescriptorMetaModelEntity[] getEntities() {
		return array(json, "entities", Entity::new, IDescriptorMetaModelEntity[]::new);
	}

	@Override
	public IDescriptorMetaModelRelation[] getRelations() {
		return array(json, "relations", Relation::new, IDescriptorMetaModelRelation[]::new);
	}

	private static <T> T[] array(JSONObject aJSON, String aKey, Function<JSONObject, T> aReader,
			IntFunction<T[]> anArrayBuilder) {
		JSONArray anArray = aJSON.optJSONArray(aKey);
		if (anArray == null) {
			return null;
		}
		T[] aResult = anArrayBuilder.apply(anArray.length());
		for (int i = 0; i < aResult.length; i++) {
			aResult[i] = aReader.apply(anArray.getJSONObject(i));
		}
		return aResult;
	}

	private static Properties block(JSONObject aJSON, String aKey) {
		JSONObject aBlock = aJSON.optJSONObject(aKey);
		return aBlock == null ? null : new Properties(aBlock);
	}

	private static Integer integer(JSONObject aJSON, String aKey) {
		return aJSON.has(aKey) ? aJSON.getInt(aKey) : null;
	}

	/** What entities and fields share: a name and the four property blocks. */
	private static class Described {
		final JSONObject json;

		Described(JSONObject aJSON) {
			json = aJSON;
		}

		public String getName() {
			return json.optString("name", null);
		}

		public Properties getModelProperties() {
			return block(json, "model-properties");
		}

		public Properties getDisplayProperties() {
			return block(json, "display-properties");
		}

		public Properties getDatabaseProperties() {
			return block(json, "database-properties");
		}

		public Properties getRightProperties() {
			return block(json, "right-properties");
		}
	}

	private static class Entity extends Described implements IDescriptorMetaModelEntity {
		Entity(JSONObject aJSON) {
			super(aJSON);
		}

		public IDescriptorMetaModelField[] getFields() {
			return array(json, "fields", Field::new, IDescriptorMetaModelField[]::new);
		}
	}

	private static class Field extends Described implements IDescriptorMetaModelField {
		Field(JSONObject aJSON) {
			super(aJSON);
		}

		public Integer getOrder() {
			return integer(json, "order");
		}

		public String getType() {
			return json.optString("type", null);
		}

		public Properties getProperties() {
			return block(json, "properties");
		}
	}

	private static class Relation extends Described implements IDescriptorMetaModelRelation {
		Relation(JSONObject aJSON) {
			super(aJSON);
		}

		public Integer getOrder() {
			return integer(json, "order");
		}

		public String getSource() {
			return json.optString("source", null);
		}

		public String getDestination() {
			return json.optString("destination", null);
		}

		public RelationType getType() {
			return json.optEnum(RelationType.class, "type");
		}
	}

	/** Every property block: each kind reads only its own keys. */
	private static class Properties implements IDescriptorMetaModelEntity.ModelProperties,
			IDescriptorMetaModelEntity.DisplayProperties, IDescriptorMetaModelEntity.DatabaseProperties,
			IDescriptorMetaModelEntity.RightProperties, IDescriptorMetaModelField.ModelProperties,
			IDescriptorMetaModelField.DisplayProperties, IDescriptorMetaModelField.DatabaseProperties,
			IDescriptorMetaModelField.RightProperties, IDescriptorMetaModelFieldEnumProperties {
		private final JSONObject json;

		Properties(JSONObject aJSON) {
			json = aJSON;
		}

		public boolean isOwned() {
			return json.optBoolean("owned", true);
		}

		public String getDisplayPattern() {
			return json.optString("display-pattern", null);
		}

		public String getLabel() {
			return json.optString("label", null);
		}

		public String getPluralLabel() {
			return json.optString("plural-label", null);
		}

		public ListType getListType() {
			return json.optEnum(ListType.class, "list-type");
		}

		public boolean isNullable() {
			return json.optBoolean("nullable", true);
		}

		public boolean isUnique() {
			return json.optBoolean("unique", false);
		}

		public boolean isEditable() {
			return json.optBoolean("editable", true);
		}

		public boolean isVisible() {
			return json.optBoolean("visible", true);
		}

		public IDescriptorMetaModelFieldEnumValue[] getValues() {
			return array(json, "values", EnumValue::new, IDescriptorMetaModelFieldEnumValue[]::new);
		}

		public String getSource() {
			return json.optString("source", null);
		}
	}

	private static class EnumValue extends Described implements IDescriptorMetaModelFieldEnumValue {
		EnumValue(JSONObject aJSON) {
			super(aJSON);
		}

		public Color getColor() {
			return json.has("color") ? new Color(json.getString("color")) : null;
		}
	}
}
