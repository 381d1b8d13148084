/*
 * Converts between metamodel descriptors and the stored application model in both directions.
 * importModel walks a descriptor top down. It creates and saves the application, then each entity
 * with its property blocks and fields, then each enum field's values, and last the relations,
 * whose endpoints are looked up by name among the entities already saved for that application.
 * exportModel walks a stored application in the same order and builds a JSON object. Every
 * creation and save goes through the BackEndModel singleton, and descriptor enums and type strings
 * are mapped to stored enums by constant name.
 */
package com.taldevia.appgen.backend;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.EntityDatabasePropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityDisplayPropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityDisplayPropertiesEntity_ListType;
import com.taldevia.appgen.backend.domain.EntityEntity;
import com.taldevia.appgen.backend.domain.EntityModelPropertiesEntity;
import com.taldevia.appgen.backend.domain.EntityRightPropertiesEntity;
import com.taldevia.appgen.backend.domain.EnumValueEntity;
import com.taldevia.appgen.backend.domain.FieldDatabasePropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldDisplayPropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldEntity;
import com.taldevia.appgen.backend.domain.FieldEntity_Type;
import com.taldevia.appgen.backend.domain.FieldModelPropertiesEntity;
import com.taldevia.appgen.backend.domain.FieldRightPropertiesEntity;
import com.taldevia.appgen.backend.domain.RelationEntity;
import com.taldevia.appgen.backend.domain.RelationEntity_Type;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.service.EntityService;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationmetamodel.model.descriptor.entity.IDescriptorMetaModelEntity;
import com.taldevia.applicationmetamodel.model.descriptor.field.IDescriptorMetaModelField;
import com.taldevia.applicationmetamodel.model.descriptor.field.enums.IDescriptorMetaModelFieldEnumProperties;
import com.taldevia.applicationmetamodel.model.descriptor.field.enums.IDescriptorMetaModelFieldEnumValue;
import com.taldevia.applicationmetamodel.model.descriptor.model.IDescriptorMetaModel;
import com.taldevia.applicationmetamodel.model.descriptor.relation.IDescriptorMetaModelRelation;
import com.taldevia.applicationmetamodel.model.field.generation.type.FieldType;
import com.taldevia.datatype.util.json.DataTypeToJSONUtil;
import com.taldevia.util.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppUtil {

	/**
	 * Each parent is saved before its children are created from the saved instance. Relations are
	 * handled only after every entity is saved, because their endpoints are found through a query
	 * by application and name.
	 */
	public static void importModel(UserEntity aUser, IDescriptorMetaModel aModelDescriptor) throws Exception {
		EntityService anEntityService = (EntityService) BackEndModel.getInstance().getEntity("entity")
				.getService();

		ApplicationEntity anApplication = (ApplicationEntity) BackEndModel.getInstance()
				.createEntity("application");
		anApplication.setName(aModelDescriptor.getName());
		anApplication.setOwner(aUser);
		// The instance returned by saveEntity replaces the local one and is the parent of every
		// entity and relation created below.
		anApplication = (ApplicationEntity) BackEndModel.getInstance().saveEntity(anApplication);

		IDescriptorMetaModelEntity[] aDescriptorEntities = aModelDescriptor.getEntities();
		// Null and empty arrays are both skipped here, as are the other arrays checked the same
		// way below.
		if (!Util.isEmptyOrNull(aDescriptorEntities)) {
			for (IDescriptorMetaModelEntity aDescriptorEntity : aDescriptorEntities) {
				EntityEntity anEntity = anApplication.createEntitiesItem();
				anEntity.setName(aDescriptorEntity.getName());
				anEntity = (EntityEntity) BackEndModel.getInstance().saveEntity(anEntity);

				// Every entity gets model properties: the descriptor's owned flag is copied when
				// it has a model block, and owned defaults to true otherwise. Export reads owned
				// from this block for each entity.
				if (aDescriptorEntity.getModelProperties() != null) {
					EntityModelPropertiesEntity aModelProperties = anEntity.createModel();
					aModelProperties.setOwned(aDescriptorEntity.getModelProperties().isOwned());
					BackEndModel.getInstance().saveEntity(aModelProperties);
				} else {
					EntityModelPropertiesEntity aModelProperties = anEntity.createModel();
					aModelProperties.setOwned(true);
					BackEndModel.getInstance().saveEntity(aModelProperties);
				}

				// Display properties exist only when the descriptor has a display block. A given
				// list type is mapped by constant name, so a list type with no same-named constant
				// in EntityDisplayPropertiesEntity_ListType makes valueOf throw
				// IllegalArgumentException.
				if (aDescriptorEntity.getDisplayProperties() != null) {
					EntityDisplayPropertiesEntity aDisplayProperties = anEntity.createDisplay();
					aDisplayProperties.setDisplayPattern(aDescriptorEntity.getDisplayProperties().getDisplayPattern());
					aDisplayProperties.setLabel(aDescriptorEntity.getDisplayProperties().getLabel());
					aDisplayProperties.setPluralLabel(aDescriptorEntity.getDisplayProperties().getPluralLabel());
					if (aDescriptorEntity.getDisplayProperties().getListType() != null) {
						aDisplayProperties.setListType(EntityDisplayPropertiesEntity_ListType
								.valueOf(aDescriptorEntity.getDisplayProperties().getListType().name()));
					}
					BackEndModel.getInstance().saveEntity(aDisplayProperties);
				}

				// Database and right blocks are created empty: only whether the descriptor has
				// them is carried over, none of their contents.
				if (aDescriptorEntity.getDatabaseProperties() != null) {
					EntityDatabasePropertiesEntity aDatabaseProperties = anEntity.createDatabase();
					BackEndModel.getInstance().saveEntity(aDatabaseProperties);
				}

				if (aDescriptorEntity.getRightProperties() != null) {
					EntityRightPropertiesEntity aRightProperties = anEntity.createRight();
					BackEndModel.getInstance().saveEntity(aRightProperties);
				}

				IDescriptorMetaModelField[] aDescriptorFields = aDescriptorEntity.getFields();
				if (!Util.isEmptyOrNull(aDescriptorFields)) {
					for (IDescriptorMetaModelField aDescriptorField : aDescriptorFields) {
						// Each field is created under the saved entity, and its order is copied as
						// given, with no check for gaps or repeats.
						FieldEntity aField = anEntity.createFieldsItem();
						aField.setName(aDescriptorField.getName());
						aField.setOrder(aDescriptorField.getOrder());
						// The type is mapped by constant name ignoring case, as the ENUM check below;
						// any other name makes valueOf stop the import with IllegalArgumentException.
						if (aDescriptorField.getType() != null) {
							aField.setType(FieldEntity_Type.valueOf(aDescriptorField.getType().toUpperCase()));
						}
						// The field is saved before its property blocks and enum values, so they
						// hang off the saved instance.
						aField = (FieldEntity) BackEndModel.getInstance().saveEntity(aField);

						if (aDescriptorField.getRightProperties() != null) {
							FieldRightPropertiesEntity aRightProperties = aField.createRight();
							aRightProperties.setEditable(aDescriptorField.getRightProperties().isEditable());
							aRightProperties.setVisible(aDescriptorField.getRightProperties().isVisible());
							BackEndModel.getInstance().saveEntity(aRightProperties);
						}

						if (aDescriptorField.getDatabaseProperties() != null) {
							FieldDatabasePropertiesEntity aDatabaseProperties = aField.createDatabase();
							aDatabaseProperties.setNullable(aDescriptorField.getDatabaseProperties().isNullable());
							aDatabaseProperties.setUnique(aDescriptorField.getDatabaseProperties().isUnique());
							BackEndModel.getInstance().saveEntity(aDatabaseProperties);
						}

						// Only the label is taken from the field's display block.
						if (aDescriptorField.getDisplayProperties() != null) {
							FieldDisplayPropertiesEntity aDisplayProperties = aField.createDisplay();
							aDisplayProperties.setLabel(aDescriptorField.getDisplayProperties().getLabel());
							BackEndModel.getInstance().saveEntity(aDisplayProperties);
						}

						// Field model properties are created empty whenever the descriptor has a
						// model block.
						if (aDescriptorField.getModelProperties() != null) {
							FieldModelPropertiesEntity aModelProperties = aField.createModel();
							BackEndModel.getInstance().saveEntity(aModelProperties);
						}

						// A type such as "enum" or "Enum" passes this test, while a null or empty
						// type skips it. The field's properties must then be enum properties, or
						// the cast throws ClassCastException.
						if (!Util.isEmptyOrNull(aDescriptorField.getType()) && aDescriptorField.getType().toUpperCase()
								.equals(FieldType.ENUM.name())) {
							IDescriptorMetaModelFieldEnumProperties aFieldProperties = (IDescriptorMetaModelFieldEnumProperties) aDescriptorField
									.getProperties();

							IDescriptorMetaModelFieldEnumValue[] aValues = aFieldProperties.getValues();
							if (!Util.isEmptyOrNull(aValues)) {
								// Listed values are stored in descriptor order, each with its name
								// and color.
								for (IDescriptorMetaModelFieldEnumValue aValue : aValues) {
									EnumValueEntity anEnumValue = aField.createValuesItem();
									anEnumValue.setName(aValue.getName());
									anEnumValue.setColor(aValue.getColor());
									BackEndModel.getInstance().saveEntity(anEnumValue);
								}
							}

							// values may also come from a Java enum class named by the source property
							Class<? extends Enum<?>> aSource = (!Util.isEmptyOrNull(aFieldProperties.getSource()))
									? (Class<? extends Enum<?>>) Class.forName(aFieldProperties.getSource())
									: null;
							// Values from the list and from the enum class are both appended, in
							// that order, with no check for repeated names. Values taken from the
							// class get a name but no color.
							if (aSource != null) {
								// values() is a static method that every Java enum declares, so
								// invoke gets null as its target. Class.forName throws
								// ClassNotFoundException for an unknown name, and a class without
								// values() makes getDeclaredMethod throw NoSuchMethodException.
								Method aMethod = aSource.getDeclaredMethod("values");
								Enum<?>[] anEnumValues = (Enum<?>[]) aMethod.invoke(null);
								if (!Util.isEmptyOrNull(anEnumValues)) {
									for (Enum<?> anEnum : anEnumValues) {
										EnumValueEntity anEnumValue = aField.createValuesItem();
										anEnumValue.setName(anEnum.name());
										BackEndModel.getInstance().saveEntity(anEnumValue);
									}
								}
							}
						}
					}
				}

			}
		}

		// Relations come from the model descriptor rather than from any entity, and they are
		// processed after all entities so that both ends can be found.
		IDescriptorMetaModelRelation[] aRelations = aModelDescriptor.getRelations();
		if (!Util.isEmptyOrNull(aRelations)) {
			for (IDescriptorMetaModelRelation aDescriptorRelation : aRelations) {
				RelationEntity aRelation = anApplication.createRelationsItem();
				aRelation.setName(aDescriptorRelation.getName());
				aRelation.setOrder(aDescriptorRelation.getOrder());
				// Source and destination are resolved by entity name within this application only.
				aRelation.setSource(
						anEntityService.findByParentApplicationAndName(anApplication, aDescriptorRelation.getSource()));
				aRelation.setDestination(anEntityService.findByParentApplicationAndName(anApplication,
						aDescriptorRelation.getDestination()));
				if (aDescriptorRelation.getType() != null) {
					// The descriptor relation type is mapped to RelationEntity_Type by constant
					// name, so a name missing there makes valueOf throw IllegalArgumentException.
					aRelation.setType(RelationEntity_Type.valueOf(aDescriptorRelation.getType().name()));
				}
				BackEndModel.getInstance().saveEntity(aRelation);
			}
		}

	}

	/**
	 * Builds the JSON tree for one application: its name, then entities with their property blocks
	 * and fields, then relations. Arrays are added only when their collection is non-empty, so an
	 * application without entities has no entities key.
	 */
	public static JSONObject exportModel(ApplicationEntity anApplication) throws Exception {
		JSONObject aJSONModel = new JSONObject();

		DataTypeToJSONUtil.setString(aJSONModel, "name", anApplication.getName());

		// Each collection is copied to a list so it can be walked by index. That index becomes the
		// array position, so the output follows the collection's iteration order.
		List<EntityEntity> anEntities = new ArrayList<EntityEntity>(anApplication.getEntities());
		if (!Util.isEmptyOrNull(anEntities)) {
			JSONArray aJSONEntities = new JSONArray();

			for (int entityIndex = 0; entityIndex < anEntities.size(); entityIndex++) {
				EntityEntity anEntity = anEntities.get(entityIndex);

				JSONObject aJSONEntity = new JSONObject();
				DataTypeToJSONUtil.setString(aJSONEntity, "name", anEntity.getName());

				// Import gives every entity model properties, which is what lets owned be read
				// here directly.
				EntityModelPropertiesEntity anEntityModel = anEntity.getModel();
				JSONObject aJSONEntityModel = new JSONObject();
				DataTypeToJSONUtil.setBoolean(aJSONEntityModel, "owned",
						anEntityModel.isOwned());
				aJSONEntity.put("model-properties", aJSONEntityModel);

				// A display block that import never created (none in the descriptor) is left out.
				EntityDisplayPropertiesEntity anEntityDisplay = anEntity.getDisplay();
				if (anEntityDisplay != null) {
					JSONObject aJSONEntityDisplay = new JSONObject();
					DataTypeToJSONUtil.setString(aJSONEntityDisplay, "display-pattern",
							anEntityDisplay.getDisplayPattern());
					DataTypeToJSONUtil.setString(aJSONEntityDisplay, "label",
							anEntityDisplay.getLabel());
					DataTypeToJSONUtil.setString(aJSONEntityDisplay, "plural-label",
							anEntityDisplay.getPluralLabel());
					aJSONEntity.put("display-properties", aJSONEntityDisplay);
				}

				// Entity database and right blocks are always written as empty objects, which
				// matches import storing no contents for them.
				JSONObject aJSONEntityDatabase = new JSONObject();
				aJSONEntity.put("database-properties", aJSONEntityDatabase);

				JSONObject aJSONEntityRight = new JSONObject();
				aJSONEntity.put("right-properties", aJSONEntityRight);

				List<FieldEntity> aFields = new ArrayList<FieldEntity>(anEntity.getFields());
				if (!Util.isEmptyOrNull(aFields)) {
					JSONArray aJSONFields = new JSONArray();

					for (int fieldIndex = 0; fieldIndex < aFields.size(); fieldIndex++) {
						FieldEntity aField = aFields.get(fieldIndex);

						JSONObject aJSONField = new JSONObject();
						DataTypeToJSONUtil.setString(aJSONField, "name", aField.getName());
						DataTypeToJSONUtil.setInteger(aJSONField, "order", aField.getOrder());
						DataTypeToJSONUtil.setEnum(aJSONField, "type", aField.getType());

						// Field model properties are always written as an empty object.
						JSONObject aJSONFieldModel = new JSONObject();
						aJSONField.put("model-properties", aJSONFieldModel);

						// Display, database and right blocks that import never created are left out.
						FieldDisplayPropertiesEntity aFieldDisplay = aField.getDisplay();
						if (aFieldDisplay != null) {
							JSONObject aJSONFieldDisplay = new JSONObject();
							DataTypeToJSONUtil.setString(aJSONFieldDisplay, "label",
									aFieldDisplay.getLabel());
							aJSONField.put("display-properties", aJSONFieldDisplay);
						}

						FieldDatabasePropertiesEntity aFieldDatabase = aField.getDatabase();
						if (aFieldDatabase != null) {
							JSONObject aJSONFieldDatabase = new JSONObject();
							DataTypeToJSONUtil.setBoolean(aJSONFieldDatabase, "nullable",
									aFieldDatabase.isNullable());
							DataTypeToJSONUtil.setBoolean(aJSONFieldDatabase, "unique",
									aFieldDatabase.isUnique());
							aJSONField.put("database-properties", aJSONFieldDatabase);
						}

						FieldRightPropertiesEntity aFieldRight = aField.getRight();
						if (aFieldRight != null) {
							JSONObject aJSONFieldRight = new JSONObject();
							DataTypeToJSONUtil.setBoolean(aJSONFieldRight, "visible",
									aFieldRight.isVisible());
							DataTypeToJSONUtil.setBoolean(aJSONFieldRight, "editable",
									aFieldRight.isEditable());
							aJSONField.put("right-properties", aJSONFieldRight);
						}

						// Only ENUM fields get a properties object, and it holds values only when
						// the field has some. Each value gives just its name and color, so values
						// that import took from an enum class come back as plain listed values,
						// without the source class.
						if (aField.getType() == FieldEntity_Type.ENUM) {

							JSONObject aJSONFieldProperties = new JSONObject();
							List<EnumValueEntity> aValues = new ArrayList<EnumValueEntity>(aField.getValues());
							if (!Util.isEmptyOrNull(aValues)) {
								JSONArray aJSONValues = new JSONArray();
								for (int valueIndex = 0; valueIndex < aValues.size(); valueIndex++) {
									EnumValueEntity aValue = aValues.get(valueIndex);

									JSONObject aJSONValue = new JSONObject();
									DataTypeToJSONUtil.setString(aJSONValue, "name",
											aValue.getName());
									DataTypeToJSONUtil.setColor(aJSONValue, "color",
											aValue.getColor());
									aJSONValues.put(valueIndex, aJSONValue);
								}
								aJSONFieldProperties.put("values", aJSONValues);
							}

							aJSONField.put("properties", aJSONFieldProperties);
						}

						// Fields, entities and relations are each placed at their loop index, so
						// each array is filled without gaps.
						aJSONFields.put(fieldIndex, aJSONField);
					}
					aJSONEntity.put("fields", aJSONFields);
				}

				aJSONEntities.put(entityIndex, aJSONEntity);
			}

			aJSONModel.put("entities", aJSONEntities);
		}

		// Relations are written at model level, with their endpoints given by entity name, the
		// same key import uses to find them.
		List<RelationEntity> aRelations = new ArrayList<RelationEntity>(anApplication.getRelations());
		if (!Util.isEmptyOrNull(aRelations)) {
			JSONArray aJSONRelations = new JSONArray();

			for (int relationIndex = 0; relationIndex < aRelations.size(); relationIndex++) {
				RelationEntity aRelation = aRelations.get(relationIndex);

				JSONObject aJSONRelation = new JSONObject();
				DataTypeToJSONUtil.setString(aJSONRelation, "name", aRelation.getName());
				DataTypeToJSONUtil.setInteger(aJSONRelation, "order",
						aRelation.getOrder());
				DataTypeToJSONUtil.setString(aJSONRelation, "source",
						aRelation.getSource().getName());
				DataTypeToJSONUtil.setString(aJSONRelation, "destination",
						aRelation.getDestination().getName());
				DataTypeToJSONUtil.setEnum(aJSONRelation, "type", aRelation.getType());

				aJSONRelations.put(relationIndex, aJSONRelation);
			}

			aJSONModel.put("relations", aJSONRelations);
		}

		return aJSONModel;
	}

}
