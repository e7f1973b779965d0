/*
 * Holds one employee's code, name, CPF, role, department, phone, e-mail and note as plain fields
 * with getters and setters. Nothing is validated, so values such as an empty note are stored
 * exactly as given.
 */
package model;

public class Funcionario {

    /**
     * Stays 0 until set. Callers match activities to an employee, and assign a report to one, by
     * comparing this int.
     */
    private int codigo;
    private String nome;
    private String cpf;
    private String funcao;
    private String setor;
    private String telefone;
    private String email;
    private String observacao;

    public int getCodigo(){
        return codigo;
    }

    public void setCodigo(int codigo){
        this.codigo = codigo;
    }

    public String getNome(){
        return nome;
    }

    public void setNome(String nome){
        this.nome = nome;
    }

    public String getCpf(){
        return cpf;
    }

    public void setCpf(String cpf){
        this.cpf = cpf;
    }

    public String getFuncao(){
        return funcao;
    }

    public void setFuncao(String funcao){
        this.funcao = funcao;
    }

    public String getSetor(){
        return setor;
    }

    public void setSetor(String setor){
        this.setor = setor;
    }

    public String getTelefone(){
        return telefone;
    }

    public void setTelefone(String telefone){
        this.telefone = telefone;
    }

    public String getEmail(){
        return email;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public String getObservacao(){
        return observacao;
    }

    public void setObservacao(String observacao){
        this.observacao = observacao;
    }
}
