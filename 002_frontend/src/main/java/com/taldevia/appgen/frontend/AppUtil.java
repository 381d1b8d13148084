/*
 * Turns a JSON application model into a tree of saved frontend records, and turns a saved
 * application back into JSON. importModel parses the JSON through DescriptorMetaModel and saves
 * the application. It then saves each entity with its property blocks and fields, and each field
 * with its property blocks and enum values. Every child is linked to its already saved parent
 * before its own save. Relations are imported last and name their entities. exportModel walks the
 * application's entities, fields, enum values and relations in array order and builds nested JSON
 * objects and arrays from them.
 */
package com.taldevia.appgen.frontend;

import com.taldevia.appgen.frontend.domain.ApplicationEntity;
import com.taldevia.appgen.frontend.domain.EntityDatabasePropertiesEntity;
import com.taldevia.appgen.frontend.domain.EntityDisplayPropertiesEntity;
import com.taldevia.appgen.frontend.domain.EntityEntity;
import com.taldevia.appgen.frontend.domain.EntityModelPropertiesEntity;
import com.taldevia.appgen.frontend.domain.EntityRightPropertiesEntity;
import com.taldevia.appgen.frontend.domain.EnumValueEntity;
import com.taldevia.appgen.frontend.domain.FieldDatabasePropertiesEntity;
import com.taldevia.appgen.frontend.domain.FieldDisplayPropertiesEntity;
import com.taldevia.appgen.frontend.domain.FieldEntity;
import com.taldevia.appgen.frontend.domain.FieldModelPropertiesEntity;
import com.taldevia.appgen.frontend.domain.FieldRightPropertiesEntity;
import com.taldevia.appgen.frontend.domain.RelationEntity;
import com.taldevia.applicationmetamodel.model.descriptor.entity.IDescriptorMetaModelEntity;
import com.taldevia.applicationmetamodel.model.descriptor.field.IDescriptorMetaModelField;
import com.taldevia.applicationmetamodel.model.descriptor.field.enums.IDescriptorMetaModelFieldEnumProperties;
import com.taldevia.applicationmetamodel.model.descriptor.field.enums.IDescriptorMetaModelFieldEnumValue;
import com.taldevia.applicationmetamodel.model.descriptor.json.model.DescriptorMetaModel;
import com.taldevia.applicationmetamodel.model.descriptor.model.IDescriptorMetaModel;
import com.taldevia.applicationmetamodel.model.descriptor.relation.IDescriptorMetaModelRelation;
import com.taldevia.applicationmetamodel.model.field.generation.type.FieldType;
import com.taldevia.datatype.util.json.DataTypeToJSONUtil;
import com.taldevia.util.Util;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppUtil {

	/**
	 * Any exception from parsing, class loading or reflection is thrown to the caller, and this
	 * method does not remove records it saved before that point.
	 */
	public static void importModel(JSONObject aJSONModel) throws Exception {

		IDescriptorMetaModel aModelDescriptor = new DescriptorMetaModel(aJSONModel);

		// The application is saved first because every entity and relation created below is linked
		// to it as parent.
		ApplicationEntity anApplication = AppGenFrontendDataManager.getInstance().createApplication();
		anApplication.setName(aModelDescriptor.getName());
		anApplication.save();

		IDescriptorMetaModelEntity[] aDescriptorEntities = aModelDescriptor.getEntities();
		// An empty or absent entities array goes straight to relations and leaves the application
		// with no entities.
		if (!Util.isEmptyOrNull(aDescriptorEntities)) {

			for (IDescriptorMetaModelEntity aDescriptorEntity : aDescriptorEntities) {

				EntityEntity anEntity = new EntityEntity();
				anEntity.setParentApplicationEntity(anApplication);
				anEntity.setName(aDescriptorEntity.getName());
				// Saved before its property blocks and fields, since each of them takes this
				// entity as parent.
				anEntity.save();

				// A model properties record is always written. It takes the descriptor's owned
				// flag when the block is present, and otherwise owned defaults to true;
				// exportModel reads this record without a null check.
				if (aDescriptorEntity.getModelProperties() != null) {

					EntityModelPropertiesEntity aModelProperties = new EntityModelPropertiesEntity();
					aModelProperties.setParentEntityEntity(anEntity);
					aModelProperties.setOwned(aDescriptorEntity.getModelProperties().isOwned());
					aModelProperties.save();
				} else {

					EntityModelPropertiesEntity aModelProperties = new EntityModelPropertiesEntity();
					aModelProperties.setParentEntityEntity(anEntity);
					aModelProperties.setOwned(true);
					aModelProperties.save();
				}

				if (aDescriptorEntity.getDisplayProperties() != null) {

					EntityDisplayPropertiesEntity aDisplayProperties = new EntityDisplayPropertiesEntity();
					aDisplayProperties.setParentEntityEntity(anEntity);
					aDisplayProperties.setDisplayPattern(aDescriptorEntity.getDisplayProperties().getDisplayPattern());
					aDisplayProperties.setLabel(aDescriptorEntity.getDisplayProperties().getLabel());
					aDisplayProperties.setPluralLabel(aDescriptorEntity.getDisplayProperties().getPluralLabel());

					// The list type is stored as its enum constant name; when it is null the
					// setter is not called at all.
					if (aDescriptorEntity.getDisplayProperties().getListType() != null)
						aDisplayProperties.setListType(aDescriptorEntity.getDisplayProperties().getListType().name());

					aDisplayProperties.save();
				}

				// Only the parent link is stored; no values are read from the descriptor's
				// database block.
				if (aDescriptorEntity.getDatabaseProperties() != null) {

					EntityDatabasePropertiesEntity aDatabaseProperties = new EntityDatabasePropertiesEntity();
					aDatabaseProperties.setParentEntityEntity(anEntity);
					aDatabaseProperties.save();

				}

				// As with database properties, only the parent link is stored for the entity right
				// block.
				if (aDescriptorEntity.getRightProperties() != null) {

					EntityRightPropertiesEntity aRightProperties = new EntityRightPropertiesEntity();
					aRightProperties.setParentEntityEntity(anEntity);
					aRightProperties.save();
				}

				IDescriptorMetaModelField[] aDescriptorFields = aDescriptorEntity.getFields();
				if (!Util.isEmptyOrNull(aDescriptorFields)) {

					for (IDescriptorMetaModelField aDescriptorField : aDescriptorFields) {

						FieldEntity aField = new FieldEntity();
						aField.setParentEntityEntity(anEntity);
						aField.setName(aDescriptorField.getName());
						// The descriptor's order value is stored as given; the position in the
						// fields array is not used to number fields.
						aField.setOrder(aDescriptorField.getOrder());
						// A null type leaves the field type unset, and the enum handling below is
						// then skipped as well.
						if (aDescriptorField.getType() != null)
							aField.setType(aDescriptorField.getType());
						aField.save();

						if (aDescriptorField.getRightProperties() != null) {

							FieldRightPropertiesEntity aRightProperties = new FieldRightPropertiesEntity();
							aRightProperties.setParentFieldEntity(aField);
							aRightProperties.setEditable(aDescriptorField.getRightProperties().isEditable());
							aRightProperties.setVisible(aDescriptorField.getRightProperties().isVisible());
							aRightProperties.save();
						}

						if (aDescriptorField.getDatabaseProperties() != null) {

							FieldDatabasePropertiesEntity aDatabaseProperties = new FieldDatabasePropertiesEntity();
							aDatabaseProperties.setParentFieldEntity(aField);
							aDatabaseProperties.setNullable(aDescriptorField.getDatabaseProperties().isNullable());
							aDatabaseProperties.setUnique(aDescriptorField.getDatabaseProperties().isUnique());
							aDatabaseProperties.save();

						}

						if (aDescriptorField.getDisplayProperties() != null) {

							FieldDisplayPropertiesEntity aDisplayProperties = new FieldDisplayPropertiesEntity();
							aDisplayProperties.setParentFieldEntity(aField);
							aDisplayProperties.setLabel(aDescriptorField.getDisplayProperties().getLabel());
							aDisplayProperties.save();

						}

						if (aDescriptorField.getModelProperties() != null) {

							FieldModelPropertiesEntity aModelProperties = new FieldModelPropertiesEntity();
							aModelProperties.setParentFieldEntity(aField);
							aModelProperties.save();
						}

						// The type is upper-cased before comparing with FieldType.ENUM.name(), so
						// "enum", "Enum" and "ENUM" all match. An empty or null type skips the
						// whole block.
						if ((!Util.isEmptyOrNull(aDescriptorField.getType()))
								&& (aDescriptorField.getType().toUpperCase().equals(FieldType.ENUM.name()))) {

							// For an enum field the properties object must implement the enum
							// properties interface; otherwise this cast throws ClassCastException,
							// and a null properties object fails on the next call.
							IDescriptorMetaModelFieldEnumProperties aFieldProperties = (IDescriptorMetaModelFieldEnumProperties) aDescriptorField
									.getProperties();

							// Explicitly listed values are saved first, each with its name and
							// color.
							IDescriptorMetaModelFieldEnumValue[] aValues = aFieldProperties.getValues();
							if (!Util.isEmptyOrNull(aValues)) {

								for (IDescriptorMetaModelFieldEnumValue aValue : aValues) {
									EnumValueEntity anEnumValue = new EnumValueEntity();
									anEnumValue.setParentFieldEntity(aField);
									anEnumValue.setName(aValue.getName());
									anEnumValue.setColor(aValue.getColor());
									anEnumValue.save();
								}
							}

							Class<? extends Enum<?>> aSource = null;
							// A non-empty source is loaded with Class.forName, so an unknown class
							// name throws ClassNotFoundException to the caller. The cast is
							// unchecked and does not itself reject a class that is not an enum.
							if (!Util.isEmptyOrNull(aFieldProperties.getSource()))
								aSource = (Class<? extends Enum<?>>) Class.forName(aFieldProperties.getSource());

							if (aSource != null) {
								
								// Java gives every enum type a static values() method, so it is
								// invoked with a null target and returns the constants in
								// declaration order.
								Method aMethod = aSource.getDeclaredMethod("values");
								Enum<?>[] anEnumValues = (Enum<?>[]) aMethod.invoke(null);
								
								if(!Util.isEmptyOrNull(anEnumValues)) {
									
									// Constants from the source class are added after any listed
									// values on the same field, by name only and with no color;
									// the two sets are saved without merging.
									for(Enum<?> anEnum: anEnumValues) {
										
										EnumValueEntity anEnumValue = new EnumValueEntity();
										anEnumValue.setParentFieldEntity(aField);
										anEnumValue.setName(anEnum.name());
										anEnumValue.save();
									}
								}
							}
						}
					}
				}
			}
		}

		// Relations run after the entity loop, so every entity of this model is already saved when
		// the name lookups below are made.
		IDescriptorMetaModelRelation[] aRelations = aModelDescriptor.getRelations();
		if (!Util.isEmptyOrNull(aRelations)) {
			
			for(IDescriptorMetaModelRelation aDescriptorRelation: aRelations) {
				
				RelationEntity aRelation = new RelationEntity();
				aRelation.setParentApplicationEntity(anApplication);
				aRelation.setName(aDescriptorRelation.getName());
				aRelation.setOrder(aDescriptorRelation.getOrder());
				
				// The descriptor gives source and destination as entity names, and each is turned
				// into an entity record by a lookup under this application.
				aRelation.setSourceEntity(AppGenFrontendDataManager.getInstance().findEntityByParentApplicationAndName(anApplication.getEntity(), aDescriptorRelation.getSource()));
				aRelation.setDestinationEntity(AppGenFrontendDataManager.getInstance().findEntityByParentApplicationAndName(anApplication.getEntity(), aDescriptorRelation.getDestination()));
				// A null relation type leaves the type unset; otherwise the type's enum constant
				// name is stored.
				if(aDescriptorRelation.getType()!=null)
					aRelation.setType(aDescriptorRelation.getType().name());
				aRelation.save();
			}
		}
	}

	/**
	 * Reads the stored records and builds the JSON without saving anything. Each array keeps the
	 * order its getter returns, with the loop index used as the JSON array position.
	 */
	public static JSONObject exportModel(ApplicationEntity anApplication) throws Exception {

		JSONObject aJSONModel = new JSONObject();

		DataTypeToJSONUtil.setString(aJSONModel, "name", anApplication.getName());

		// With no entities the "entities" key is left out rather than written as an empty array.
		// Fields, enum values and relations below follow the same rule.
		EntityEntity[] anEntities = anApplication.getEntitiesEntities();
		if (!Util.isEmptyOrNull(anEntities)) {

			JSONArray aJSONEntities = new JSONArray();

			for (int entityIndex = 0; entityIndex < anEntities.length; entityIndex++) {

				EntityEntity anEntity = anEntities[entityIndex];

				JSONObject aJSONEntity = new JSONObject();
				DataTypeToJSONUtil.setString(aJSONEntity, "name", anEntity.getName());

				EntityModelPropertiesEntity anEntityModel = anEntity.getModelEntity();
				JSONObject aJSONEntityModel = new JSONObject();
				// Model properties are created by import for every entity. A display block that
				// import never created is left out.
				DataTypeToJSONUtil.setBoolean(aJSONEntityModel, "owned", anEntityModel.isOwned());
				aJSONEntity.put("model-properties", aJSONEntityModel);

				EntityDisplayPropertiesEntity anEntityDisplay = anEntity.getDisplayEntity();
				if (anEntityDisplay != null) {
					JSONObject aJSONEntityDisplay = new JSONObject();
					DataTypeToJSONUtil.setString(aJSONEntityDisplay, "display-pattern",
							anEntityDisplay.getDisplayPattern());
					DataTypeToJSONUtil.setString(aJSONEntityDisplay, "label", anEntityDisplay.getLabel());
					DataTypeToJSONUtil.setString(aJSONEntityDisplay, "plural-label", anEntityDisplay.getPluralLabel());
					aJSONEntity.put("display-properties", aJSONEntityDisplay);
				}

				// Entity database and right blocks are always written as empty objects, whether or
				// not a stored record exists.
				JSONObject aJSONEntityDatabase = new JSONObject();
				aJSONEntity.put("database-properties", aJSONEntityDatabase);

				JSONObject aJSONEntityRight = new JSONObject();
				aJSONEntity.put("right-properties", aJSONEntityRight);

				FieldEntity[] aFields = anEntity.getFieldsEntities();
				if (!Util.isEmptyOrNull(aFields)) {

					JSONArray aJSONFields = new JSONArray();

					for (int fieldIndex = 0; fieldIndex < aFields.length; fieldIndex++) {

						FieldEntity aField = aFields[fieldIndex];
						JSONObject aJSONField = new JSONObject();
						DataTypeToJSONUtil.setString(aJSONField, "name", aField.getName());
						DataTypeToJSONUtil.setInteger(aJSONField, "order", aField.getOrder());
						DataTypeToJSONUtil.setString(aJSONField, "type", aField.getType());

						// Field model properties are likewise always written as an empty object.
						JSONObject aJSONFieldModel = new JSONObject();
						aJSONField.put("model-properties", aJSONFieldModel);

						FieldDisplayPropertiesEntity aFieldDisplay = aField.getDisplayEntity();
						if (aFieldDisplay != null) {
							JSONObject aJSONFieldDisplay = new JSONObject();
							DataTypeToJSONUtil.setString(aJSONFieldDisplay, "label", aFieldDisplay.getLabel());
							aJSONField.put("display-properties", aJSONFieldDisplay);
						}

						FieldDatabasePropertiesEntity aFieldDatabase = aField.getDatabaseEntity();
						if (aFieldDatabase != null) {
							JSONObject aJSONFieldDatabase = new JSONObject();
							DataTypeToJSONUtil.setBoolean(aJSONFieldDatabase, "nullable", aFieldDatabase.isNullable());
							DataTypeToJSONUtil.setBoolean(aJSONFieldDatabase, "unique", aFieldDatabase.isUnique());
							aJSONField.put("database-properties", aJSONFieldDatabase);
						}

						FieldRightPropertiesEntity aFieldRight = aField.getRightEntity();
						if (aFieldRight != null) {
							JSONObject aJSONFieldRight = new JSONObject();
							DataTypeToJSONUtil.setBoolean(aJSONFieldRight, "visible", aFieldRight.isVisible());
							DataTypeToJSONUtil.setBoolean(aJSONFieldRight, "editable", aFieldRight.isEditable());
							aJSONField.put("right-properties", aJSONFieldRight);
						}

						// Like import, this match ignores case, and a field without a type gets no
						// properties block. "properties" is written even when it holds no values.
						if (FieldType.ENUM.name().equalsIgnoreCase(aField.getType())) {
							JSONObject aJSONFieldProperties = new JSONObject();
							
							EnumValueEntity[] aValues = aField.getValuesEntities();
							if(!Util.isEmptyOrNull(aValues)) {
								
								JSONArray aJSONValues = new JSONArray();
								for(int valueIndex =0; valueIndex < aValues.length; valueIndex++) {
									
									EnumValueEntity aValue = aValues[valueIndex];
									JSONObject aJSONValue = new JSONObject();
									DataTypeToJSONUtil.setString(aJSONValue, "name", aValue.getName());
									// Values added from a source enum class were saved without a
									// color, so their color comes from whatever the record holds
									// unset.
									DataTypeToJSONUtil.setColor(aJSONValue, "color", aValue.getColor());
									aJSONValues.put(valueIndex, aJSONValue);
								}
								aJSONFieldProperties.put("values", aJSONValues);
							}
							aJSONField.put("properties", aJSONFieldProperties);
						}

						aJSONFields.put(fieldIndex, aJSONField);
					}

					aJSONEntity.put("fields", aJSONFields);
				}

				aJSONEntities.put(entityIndex, aJSONEntity);
			}

			aJSONModel.put("entities", aJSONEntities);
		}

		// Relations are written after entities; when none are stored the "relations" key is
		// absent.
		RelationEntity[] aRelations = anApplication.getRelationsEntities();
		if (!Util.isEmptyOrNull(aRelations)) {
			
			JSONArray aJSONRelations = new JSONArray();

			for (int relationIndex = 0; relationIndex < aRelations.length; relationIndex++) {

				RelationEntity aRelation = aRelations[relationIndex];
				JSONObject aJSONRelation = new JSONObject();
				DataTypeToJSONUtil.setString(aJSONRelation, "name", aRelation.getName());
				DataTypeToJSONUtil.setInteger(aJSONRelation, "order", aRelation.getOrder());
				// Source and destination are written as entity names, the form importModel
				// resolves them from; both entities must be set on the relation, since their names
				// are read without a null check.
				DataTypeToJSONUtil.setString(aJSONRelation, "source", aRelation.getSourceEntity().getName());
				DataTypeToJSONUtil.setString(aJSONRelation, "destination", aRelation.getDestinationEntity().getName());
				// The stored type string is written as is, which for imported relations is the
				// enum constant name.
				DataTypeToJSONUtil.setString(aJSONRelation, "type", aRelation.getType());

				aJSONRelations.put(relationIndex, aJSONRelation);
			}
			
			aJSONModel.put("relations", aJSONRelations);
		}

		return aJSONModel;
	}
}
