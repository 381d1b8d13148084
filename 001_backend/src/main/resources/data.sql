-- Seed data: the test user test@test.example (password "test", no admin role), added once.
INSERT INTO "T_USER" ("C_LOGIN", "C_PASSWORD", "C_FIRSTNAME", "C_LASTNAME", "C_CREATIONDATE", "C_MODIFICATIONDATE")
SELECT 'test@test.example', '{bcrypt}$2a$10$je2ZYn.wM3oV7thqAmj.7.mElRCQneaL3cY/BsQi20wN7Lq/v9R2O', 'Test', 'User',
	CURRENT_TIMESTAMP, CURRENT_TIMESTAMP
WHERE NOT EXISTS (SELECT 1 FROM "T_USER" WHERE "C_LOGIN" = 'test@test.example');
