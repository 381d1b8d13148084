/*
 * Stand-in for the outside framework's registration of its datatypes with Hibernate, found through
 * META-INF/services: an entity field of one of these types needs no further mapping.
 */
package com.taldevia.applicationbackend.domain.type;

import com.taldevia.datatype.StringDataType;
import com.taldevia.datatype.color.Color;
import com.taldevia.datatype.email.Email;
import com.taldevia.datatype.filedata.FileData;
import com.taldevia.datatype.password.Password;
import com.taldevia.datatype.url.Url;

import java.util.List;

import org.hibernate.boot.model.TypeContributions;
import org.hibernate.boot.model.TypeContributor;
import org.hibernate.service.ServiceRegistry;

public class DataTypeContributor implements TypeContributor {

	@Override
	public void contribute(TypeContributions aContributions, ServiceRegistry aServiceRegistry) {
		for (Class<? extends StringDataType> aType : List.of(Email.class, Password.class,
				Url.class, Color.class)) {
			aContributions.contributeType(new StringDataUserType(aType), aType.getName());
		}
		aContributions.contributeType(new FileDataUserType(), FileData.class.getName());
	}
}
