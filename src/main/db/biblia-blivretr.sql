-- Bundled database: the 66 books and a small sample of verses (not the whole text).
-- Build: sqlite3 src/main/assets/biblia-blivretr.sqlite < src/main/db/biblia-blivretr.sql
-- (remove the old .sqlite first). pagina = the chapter's running number across the
-- Bible (Gênesis 1 = 1, Mateus 1 = 930, Apocalipse 22 = 1189).

BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE livro (_id INTEGER PRIMARY KEY, titulo TEXT NOT NULL, descricao TEXT, ordem INTEGER, sigla TEXT NOT NULL, numeral INTEGER);
CREATE TABLE versiculo (_id INTEGER PRIMARY KEY, id_livro INTEGER, capitulo INTEGER, numero INTEGER, texto TEXT, pagina INTEGER);
CREATE TABLE favorito (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_livro INTEGER, capitulo INTEGER, versiculos TEXT, titulo TEXT, cor INTEGER, data INTEGER);

-- livro: _id, titulo, descricao, ordem, sigla, numeral (chapters in the comment)
INSERT INTO livro VALUES (1, 'Gênesis', '', 1, 'Gn', 0); -- 50 cap., pág. 1-50
INSERT INTO livro VALUES (2, 'Êxodo', '', 2, 'Êx', 0); -- 40 cap., pág. 51-90
INSERT INTO livro VALUES (3, 'Levítico', '', 3, 'Lv', 0); -- 27 cap., pág. 91-117
INSERT INTO livro VALUES (4, 'Números', '', 4, 'Nm', 0); -- 36 cap., pág. 118-153
INSERT INTO livro VALUES (5, 'Deuteronômio', '', 5, 'Dt', 0); -- 34 cap., pág. 154-187
INSERT INTO livro VALUES (6, 'Josué', '', 6, 'Js', 0); -- 24 cap., pág. 188-211
INSERT INTO livro VALUES (7, 'Juízes', '', 7, 'Jz', 0); -- 21 cap., pág. 212-232
INSERT INTO livro VALUES (8, 'Rute', '', 8, 'Rt', 0); -- 4 cap., pág. 233-236
INSERT INTO livro VALUES (9, '1 Samuel', '', 9, 'Sm', 1); -- 31 cap., pág. 237-267
INSERT INTO livro VALUES (10, '2 Samuel', '', 10, 'Sm', 2); -- 24 cap., pág. 268-291
INSERT INTO livro VALUES (11, '1 Reis', '', 11, 'Rs', 1); -- 22 cap., pág. 292-313
INSERT INTO livro VALUES (12, '2 Reis', '', 12, 'Rs', 2); -- 25 cap., pág. 314-338
INSERT INTO livro VALUES (13, '1 Crônicas', '', 13, 'Cr', 1); -- 29 cap., pág. 339-367
INSERT INTO livro VALUES (14, '2 Crônicas', '', 14, 'Cr', 2); -- 36 cap., pág. 368-403
INSERT INTO livro VALUES (15, 'Esdras', '', 15, 'Ed', 0); -- 10 cap., pág. 404-413
INSERT INTO livro VALUES (16, 'Neemias', '', 16, 'Ne', 0); -- 13 cap., pág. 414-426
INSERT INTO livro VALUES (17, 'Ester', '', 17, 'Et', 0); -- 10 cap., pág. 427-436
INSERT INTO livro VALUES (18, 'Jó', '', 18, 'Jó', 0); -- 42 cap., pág. 437-478
INSERT INTO livro VALUES (19, 'Salmos', '', 19, 'Sl', 0); -- 150 cap., pág. 479-628
INSERT INTO livro VALUES (20, 'Provérbios', '', 20, 'Pv', 0); -- 31 cap., pág. 629-659
INSERT INTO livro VALUES (21, 'Eclesiastes', '', 21, 'Ec', 0); -- 12 cap., pág. 660-671
INSERT INTO livro VALUES (22, 'Cantares', '', 22, 'Ct', 0); -- 8 cap., pág. 672-679
INSERT INTO livro VALUES (23, 'Isaías', '', 23, 'Is', 0); -- 66 cap., pág. 680-745
INSERT INTO livro VALUES (24, 'Jeremias', '', 24, 'Jr', 0); -- 52 cap., pág. 746-797
INSERT INTO livro VALUES (25, 'Lamentações', '', 25, 'Lm', 0); -- 5 cap., pág. 798-802
INSERT INTO livro VALUES (26, 'Ezequiel', '', 26, 'Ez', 0); -- 48 cap., pág. 803-850
INSERT INTO livro VALUES (27, 'Daniel', '', 27, 'Dn', 0); -- 12 cap., pág. 851-862
INSERT INTO livro VALUES (28, 'Oséias', '', 28, 'Os', 0); -- 14 cap., pág. 863-876
INSERT INTO livro VALUES (29, 'Joel', '', 29, 'Jl', 0); -- 3 cap., pág. 877-879
INSERT INTO livro VALUES (30, 'Amós', '', 30, 'Am', 0); -- 9 cap., pág. 880-888
INSERT INTO livro VALUES (31, 'Obadias', '', 31, 'Ob', 0); -- 1 cap., pág. 889-889
INSERT INTO livro VALUES (32, 'Jonas', '', 32, 'Jn', 0); -- 4 cap., pág. 890-893
INSERT INTO livro VALUES (33, 'Miquéias', '', 33, 'Mq', 0); -- 7 cap., pág. 894-900
INSERT INTO livro VALUES (34, 'Naum', '', 34, 'Na', 0); -- 3 cap., pág. 901-903
INSERT INTO livro VALUES (35, 'Habacuque', '', 35, 'Hc', 0); -- 3 cap., pág. 904-906
INSERT INTO livro VALUES (36, 'Sofonias', '', 36, 'Sf', 0); -- 3 cap., pág. 907-909
INSERT INTO livro VALUES (37, 'Ageu', '', 37, 'Ag', 0); -- 2 cap., pág. 910-911
INSERT INTO livro VALUES (38, 'Zacarias', '', 38, 'Zc', 0); -- 14 cap., pág. 912-925
INSERT INTO livro VALUES (39, 'Malaquias', '', 39, 'Ml', 0); -- 4 cap., pág. 926-929
INSERT INTO livro VALUES (40, 'Mateus', '', 40, 'Mt', 0); -- 28 cap., pág. 930-957
INSERT INTO livro VALUES (41, 'Marcos', '', 41, 'Mc', 0); -- 16 cap., pág. 958-973
INSERT INTO livro VALUES (42, 'Lucas', '', 42, 'Lc', 0); -- 24 cap., pág. 974-997
INSERT INTO livro VALUES (43, 'João', '', 43, 'Jo', 0); -- 21 cap., pág. 998-1018
INSERT INTO livro VALUES (44, 'Atos', '', 44, 'At', 0); -- 28 cap., pág. 1019-1046
INSERT INTO livro VALUES (45, 'Romanos', '', 45, 'Rm', 0); -- 16 cap., pág. 1047-1062
INSERT INTO livro VALUES (46, '1 Coríntios', '', 46, 'Co', 1); -- 16 cap., pág. 1063-1078
INSERT INTO livro VALUES (47, '2 Coríntios', '', 47, 'Co', 2); -- 13 cap., pág. 1079-1091
INSERT INTO livro VALUES (48, 'Gálatas', '', 48, 'Gl', 0); -- 6 cap., pág. 1092-1097
INSERT INTO livro VALUES (49, 'Efésios', '', 49, 'Ef', 0); -- 6 cap., pág. 1098-1103
INSERT INTO livro VALUES (50, 'Filipenses', '', 50, 'Fp', 0); -- 4 cap., pág. 1104-1107
INSERT INTO livro VALUES (51, 'Colossenses', '', 51, 'Cl', 0); -- 4 cap., pág. 1108-1111
INSERT INTO livro VALUES (52, '1 Tessalonicenses', '', 52, 'Ts', 1); -- 5 cap., pág. 1112-1116
INSERT INTO livro VALUES (53, '2 Tessalonicenses', '', 53, 'Ts', 2); -- 3 cap., pág. 1117-1119
INSERT INTO livro VALUES (54, '1 Timóteo', '', 54, 'Tm', 1); -- 6 cap., pág. 1120-1125
INSERT INTO livro VALUES (55, '2 Timóteo', '', 55, 'Tm', 2); -- 4 cap., pág. 1126-1129
INSERT INTO livro VALUES (56, 'Tito', '', 56, 'Tt', 0); -- 3 cap., pág. 1130-1132
INSERT INTO livro VALUES (57, 'Filemom', '', 57, 'Fm', 0); -- 1 cap., pág. 1133-1133
INSERT INTO livro VALUES (58, 'Hebreus', '', 58, 'Hb', 0); -- 13 cap., pág. 1134-1146
INSERT INTO livro VALUES (59, 'Tiago', '', 59, 'Tg', 0); -- 5 cap., pág. 1147-1151
INSERT INTO livro VALUES (60, '1 Pedro', '', 60, 'Pe', 1); -- 5 cap., pág. 1152-1156
INSERT INTO livro VALUES (61, '2 Pedro', '', 61, 'Pe', 2); -- 3 cap., pág. 1157-1159
INSERT INTO livro VALUES (62, '1 João', '', 62, 'Jo', 1); -- 5 cap., pág. 1160-1164
INSERT INTO livro VALUES (63, '2 João', '', 63, 'Jo', 2); -- 1 cap., pág. 1165-1165
INSERT INTO livro VALUES (64, '3 João', '', 64, 'Jo', 3); -- 1 cap., pág. 1166-1166
INSERT INTO livro VALUES (65, 'Judas', '', 65, 'Jd', 0); -- 1 cap., pág. 1167-1167
INSERT INTO livro VALUES (66, 'Apocalipse', '', 66, 'Ap', 0); -- 22 cap., pág. 1168-1189

-- versiculo: _id, id_livro, capitulo, numero, texto, pagina
-- Gênesis 1
INSERT INTO versiculo VALUES (1, 1, 1, 1, 'No princípio criou Deus os céus e a terra.', 1);
INSERT INTO versiculo VALUES (2, 1, 1, 2, 'E a terra era sem forma e vazia; e havia trevas sobre a face do abismo; e o Espírito de Deus se movia sobre a face das águas.', 1);
INSERT INTO versiculo VALUES (3, 1, 1, 3, 'E disse Deus: Haja luz. E houve luz.', 1);
INSERT INTO versiculo VALUES (4, 1, 1, 4, 'E viu Deus que era boa a luz, e fez Deus separação entre a luz e as trevas.', 1);
INSERT INTO versiculo VALUES (5, 1, 1, 5, 'E disse Deus: Haja luzeiros na expansão dos céus, para haver separação entre o dia e a noite.', 1);
-- Gênesis 2
INSERT INTO versiculo VALUES (6, 1, 2, 1, 'Assim os céus, e a terra e todo o seu exército foram acabados.', 2);
INSERT INTO versiculo VALUES (7, 1, 2, 2, 'E havendo Deus acabado no dia sétimo a sua obra, que tinha feito, descansou no sétimo dia de toda a sua obra.', 2);
INSERT INTO versiculo VALUES (8, 1, 2, 3, 'E abençoou Deus o dia sétimo, e o santificou; porque nele descansou de toda a sua obra.', 2);
-- Êxodo 1
INSERT INTO versiculo VALUES (9, 2, 1, 1, 'Estes pois são os nomes dos filhos de Israel, que entraram no Egito com Jacó; cada um entrou com sua casa:', 51);
INSERT INTO versiculo VALUES (10, 2, 1, 2, 'Rúben, Simeão, Levi e Judá;', 51);
INSERT INTO versiculo VALUES (11, 2, 1, 3, 'Issacar, Zebulom e Benjamim;', 51);
-- 1 Reis 1
INSERT INTO versiculo VALUES (12, 11, 1, 1, 'Sendo pois o rei Davi já velho, e entrado em dias, cobriam-no de vestes, porém não aquecia.', 292);
INSERT INTO versiculo VALUES (13, 11, 1, 2, 'Então disseram-lhe os seus servos: Busquem para o rei meu senhor uma moça virgem, que esteja perante o rei, e tenha cuidado dele.', 292);
INSERT INTO versiculo VALUES (14, 11, 1, 3, 'E buscaram por todos os termos de Israel uma moça formosa.', 292);
-- 2 Reis 1
INSERT INTO versiculo VALUES (15, 12, 1, 1, 'E depois da morte de Acabe, Moabe se rebelou contra Israel.', 314);
INSERT INTO versiculo VALUES (16, 12, 1, 2, 'E caiu Acazias pelas grades de um quarto alto, que tinha em Samaria, e adoeceu.', 314);
INSERT INTO versiculo VALUES (17, 12, 1, 3, 'Mas o anjo do Senhor disse a Elias, o tisbita: Levanta-te, sobe para te encontrares com os mensageiros do rei de Samaria.', 314);
-- Salmos 1
INSERT INTO versiculo VALUES (18, 19, 1, 1, 'Bem-aventurado o homem que não anda segundo o conselho dos ímpios, nem se detém no caminho dos pecadores, nem se assenta na roda dos escarnecedores.', 479);
INSERT INTO versiculo VALUES (19, 19, 1, 2, 'Antes tem o seu prazer na lei do Senhor, e na sua lei medita de dia e de noite.', 479);
INSERT INTO versiculo VALUES (20, 19, 1, 3, 'Pois será como a árvore plantada junto a ribeiros de águas, a qual dá o seu fruto no seu tempo; as suas folhas não cairão.', 479);
INSERT INTO versiculo VALUES (21, 19, 1, 4, 'Não são assim os ímpios; mas são como a moinha que o vento espalha.', 479);
-- Salmos 2
INSERT INTO versiculo VALUES (22, 19, 2, 1, 'Por que se amotinam os gentios, e os povos imaginam coisas vãs?', 480);
INSERT INTO versiculo VALUES (23, 19, 2, 2, 'Os reis da terra se levantam e os governos consultam juntamente contra o Senhor e contra o seu ungido, dizendo:', 480);
INSERT INTO versiculo VALUES (24, 19, 2, 3, 'Rompamos as suas ataduras, e sacudamos de nós as suas cordas.', 480);
-- Mateus 1
INSERT INTO versiculo VALUES (25, 40, 1, 1, 'Livro da geração de Jesus Cristo, filho de Davi, filho de Abraão.', 930);
INSERT INTO versiculo VALUES (26, 40, 1, 2, 'Abraão gerou a Isaque; e Isaque gerou a Jacó; e Jacó gerou a Judá e a seus irmãos;', 930);
INSERT INTO versiculo VALUES (27, 40, 1, 3, 'E Judá gerou, de Tamar, a Perez e a Zerá; e Perez gerou a Esrom; e Esrom gerou a Arão;', 930);
-- João 1
INSERT INTO versiculo VALUES (28, 43, 1, 1, 'No princípio era o Verbo, e o Verbo estava com Deus, e o Verbo era Deus.', 998);
INSERT INTO versiculo VALUES (29, 43, 1, 2, 'Nele estava a vida, e a vida era a luz dos homens.', 998);
INSERT INTO versiculo VALUES (30, 43, 1, 3, 'E a luz resplandece nas trevas, e as trevas não a compreenderam.', 998);
INSERT INTO versiculo VALUES (31, 43, 1, 4, 'E o Verbo se fez carne, e habitou entre nós, cheio de graça e de verdade.', 998);
INSERT INTO versiculo VALUES (32, 43, 1, 5, 'Porque a lei foi dada por Moisés; a graça e a verdade vieram por Jesus Cristo.', 998);
-- João 2
INSERT INTO versiculo VALUES (33, 43, 2, 1, 'E ao terceiro dia fizeram-se umas bodas em Caná da Galileia; e estava ali a mãe de Jesus.', 999);
INSERT INTO versiculo VALUES (34, 43, 2, 2, 'E foi também convidado Jesus e os seus discípulos para as bodas.', 999);
INSERT INTO versiculo VALUES (35, 43, 2, 3, 'E, faltando vinho, a mãe de Jesus lhe disse: Não têm vinho.', 999);
-- Romanos 1
INSERT INTO versiculo VALUES (36, 45, 1, 1, 'Paulo, servo de Jesus Cristo, chamado para apóstolo, separado para o evangelho de Deus,', 1047);
INSERT INTO versiculo VALUES (37, 45, 1, 2, 'O qual antes havia prometido pelos seus profetas nas santas Escrituras,', 1047);
INSERT INTO versiculo VALUES (38, 45, 1, 3, 'Acerca de seu Filho, que nasceu da descendência de Davi segundo a carne,', 1047);
-- Apocalipse 1
INSERT INTO versiculo VALUES (39, 66, 1, 1, 'Revelação de Jesus Cristo, a qual Deus lhe deu, para mostrar aos seus servos as coisas que brevemente devem acontecer.', 1168);
INSERT INTO versiculo VALUES (40, 66, 1, 2, 'O qual testificou da palavra de Deus, e do testemunho de Jesus Cristo, e de tudo o que tem visto.', 1168);
INSERT INTO versiculo VALUES (41, 66, 1, 3, 'Bem-aventurado aquele que lê, e os que ouvem as palavras desta profecia, e guardam as coisas que nela estão escritas; porque o tempo está próximo.', 1168);

COMMIT;
