CREATE DATABASE IF NOT EXISTS advocacia;
USE advocacia;

CREATE TABLE IF NOT EXISTS cliente (
    idCliente INT AUTO_INCREMENT PRIMARY KEY,
    nomeCliente VARCHAR(100),
    cpfCliente VARCHAR(14),
    telefoneCliente VARCHAR(20),
    observacaoCliente VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS funcionario (
    idFuncionario INT AUTO_INCREMENT PRIMARY KEY,
    nomeFuncionario VARCHAR(100),
    cpfFuncionario VARCHAR(14),
    funcaoFuncionario VARCHAR(50),
    setorFuncionario VARCHAR(50),
    telefoneFuncionario VARCHAR(20),
    emailFuncionario VARCHAR(100),
    observacaoFuncionario VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS atividade (
    idAtividade INT AUTO_INCREMENT PRIMARY KEY,
    numeroDoProcesso VARCHAR(50),
    descricaoAtividade VARCHAR(255),
    tipoAtividade VARCHAR(50),
    situacaoAtividade VARCHAR(50),
    razaoPendencia VARCHAR(255),
    mesAtividade VARCHAR(20),
    anoAtividade VARCHAR(4),
    idCliente INT NOT NULL,
    idFuncionario INT NOT NULL,
    FOREIGN KEY (idCliente) REFERENCES cliente (idCliente),
    FOREIGN KEY (idFuncionario) REFERENCES funcionario (idFuncionario)
);
