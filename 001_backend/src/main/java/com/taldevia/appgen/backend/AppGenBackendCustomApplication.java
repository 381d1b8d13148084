/*
 * Entry point that starts the backend for this class and then seeds example applications. After
 * start-up it looks up a user by login. Each of three metamodel JSON resources is then parsed into
 * a descriptor and imported as an application owned by that user, unless one with the same owner
 * and name already exists. Start-up must come first, because the services are fetched from the
 * backend model only afterwards.
 */
package com.taldevia.appgen.backend;

import com.taldevia.appgen.backend.domain.ApplicationEntity;
import com.taldevia.appgen.backend.domain.UserEntity;
import com.taldevia.appgen.backend.service.ApplicationService;
import com.taldevia.appgen.backend.service.UserService;
import com.taldevia.applicationbackend.model.BackEndModel;
import com.taldevia.applicationbackend.resource.ResourcesManager;
import com.taldevia.applicationmetamodel.model.descriptor.json.model.DescriptorMetaModel;
import com.taldevia.applicationmetamodel.model.descriptor.model.IDescriptorMetaModel;
import com.taldevia.datatype.email.Email;
import com.taldevia.util.file.FileUtil;

import org.json.JSONObject;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableCaching
@EnableSwagger2
@SpringBootApplication
public class AppGenBackendCustomApplication extends AppGenBackendApplication {

	protected static void initialize(String[] args) throws Exception {
		AppGenBackendApplication.initialize(args, AppGenBackendCustomApplication.class);
	}

	public static void main(String[] args) throws Exception {

		initialize(args);

		/* create example models */
		UserService aUserService = (UserService) BackEndModel.getInstance().getEntity("user").getService();
		UserEntity aUser = aUserService.findByLogin(new Email("test@test.example"));

		for (String aModelId : new String[] { "kywwy_metamodel.json", "appgen_metamodel.json",
				"expenses_metamodel.json" }) {
			JSONObject aMetaModelJson = new JSONObject(
					FileUtil.getContent(ResourcesManager.getInstance().getResource(aModelId)));
			IDescriptorMetaModel aModelDescriptor = new DescriptorMetaModel(aMetaModelJson);

			ApplicationService anApplicationService = (ApplicationService) BackEndModel.getInstance()
					.getEntity("application").getService();
			ApplicationEntity anApplication = anApplicationService.findByOwnerAndName(aUser,
					aModelDescriptor.getName());

			// The lookup by owner and descriptor name makes a restart skip models that were
			// already imported, so each start adds at most one application per resource.
			if (anApplication == null) {
				AppUtil.importModel(aUser, aModelDescriptor);
			}
		}
	}

}
